// Stand-in for kotlinx.coroutines internals (under the names the tree's channel copy uses): the base channel with its buffer checks (kotlinx.coroutines.channels.AbstractChannel).
package app.channel

abstract class AbstractChannel<E>(val onUndeliveredElement: ((E) -> Unit)?) {
    abstract fun isBufferAlwaysEmpty(): Boolean
    abstract fun isBufferEmpty(): Boolean
    abstract fun isBufferAlwaysFull(): Boolean
    abstract fun isBufferFull(): Boolean
}
