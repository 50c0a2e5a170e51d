/*
 * Attaches one throwable to another as suppressed through reflection. The addSuppressed method is
 * looked up once, when the holder object is first used. Both members are open, so subclasses can
 * replace the attach step or the StorageRandom source.
 */
package throwable.support

import randomsource.RandomSource
import randomsource.StorageRandom
import java.lang.reflect.Method

open class ThrowableSuppressor {

    open fun suppress(cause: Throwable, exception: Throwable) {
        // If no matching method was found, ?. skips the invoke and nothing is attached.
        AddSuppressedHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): RandomSource = StorageRandom()

    object AddSuppressedHolder {

        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.firstOrNull {
                it.name == "addSuppressed" &&
                        it.parameterTypes.size == 1 &&
                        it.parameterTypes[0] == Throwable::class.java
            }
            // looked up as well, the result is not kept
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
