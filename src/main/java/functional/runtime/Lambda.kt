/*
 * Serializable base for function objects with a fixed arity, rendered as text by
 * Reflection.factory.
 */
package functional.runtime

import java.io.Serializable

abstract class Lambda<out R>(override val arity: Int) : FunctionBase<R>, Serializable {
	override fun toString(): String = Reflection.factory.renderLambdaToString(this)
}
