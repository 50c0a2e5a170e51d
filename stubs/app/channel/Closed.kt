// Stand-in for kotlinx.coroutines internals (under the names the tree's channel copy uses): a closed-channel marker (kotlinx.coroutines.channels.Closed).
package app.channel

/**
 * sendException gives a plain IllegalStateException here, where kotlinx gives its subclass
 * ClosedSendChannelException.
 */
class Closed<E>(val closeCause: Throwable?) {
    /** The exception a sender gets. */
    fun sendException(): Throwable = closeCause ?: IllegalStateException("Channel was closed")
}
