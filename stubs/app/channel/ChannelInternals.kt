// Stand-in for kotlinx.coroutines internals (that the tree's channel copy uses): the empty-channel and resume tokens and cancelConsumed.
package app.channel

import java.util.concurrent.CancellationException

object ChannelInternals {
    /** The token of a channel with nothing to receive. */
    @JvmField
    val EMPTY: Any = coroutines.Symbol("EMPTY")

    /** The token handed back by a send that a receiver took. */
    @JvmField
    val RESUME_TOKEN = coroutines.Symbol("RESUME_TOKEN")

    /** Cancels a consumed channel, with the cause it stopped on. */
    @JvmStatic
    fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
        var cancel: CancellationException? = null
        if (cause != null) {
            cancel = cause as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed")
            if (cancel !== cause) {
                cancel.initCause(cause)
            }
        }
        channel.cancel(cancel)
    }
}
