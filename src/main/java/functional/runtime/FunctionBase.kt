/*
 * Marks a function object that reports how many parameters it takes through arity.
 */
package functional.runtime

interface FunctionBase<out R> : Function<R> {
	val arity: Int
}
