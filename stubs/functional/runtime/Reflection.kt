// Stand-in for kotlin-stdlib internals (under the names the tree's copies use): the reflection factory that renders a lambda.
package functional.runtime

object Reflection {
    val factory = ReflectionFactory()
}

class ReflectionFactory {
    fun renderLambdaToString(lambda: FunctionBase<*>): String {
        val name = lambda.javaClass.genericInterfaces[0].toString()
        return name.removePrefix("kotlin.jvm.functions.")
    }
}
