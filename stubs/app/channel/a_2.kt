// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): the base channel with its buffer checks.
package app.channel

abstract class a_2<E>(val onUndeliveredElement: ((E) -> Unit)?) {
    abstract fun k(): Boolean
    abstract fun l(): Boolean
    abstract fun q(): Boolean
    abstract fun r(): Boolean
}
