/*
 * Wraps a Java Class so two wrappers are equal and hash alike exactly when they wrap the same
 * Class, and hands that Class back through javaClass.
 */
package functional.runtime

class ClassReference(val jClass: Class<*>) : JavaClassProvider {
    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }

    override fun javaClass(): Class<*> {
        return jClass
    }
}
