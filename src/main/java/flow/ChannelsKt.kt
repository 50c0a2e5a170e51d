package flow

import app.channel.ChannelInternals
import app.channel.ChannelResult
import app.channel.ReceiveChannel

/**
 * Forwards each channel value to this collector until the channel closes. When consume is set, the
 * channel and the failure cause (null after a normal close) go to ChannelInternals.cancelConsumed.
 */
suspend fun <T: Any> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    // a NullCollector cannot take any values
    if (this is NullCollector) throw NullPointerException()
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching().holder
            if (result is ChannelResult.Closed) {
                val closeCause = (result as? ChannelResult.Closed)?.cause
                // A close with a cause ends collection by throwing it; a plain close just ends the
                // loop.
                if (closeCause != null) throw closeCause
                break
            }
            if (result is ChannelResult.Failed) {
                if (result is ChannelResult.Closed) {
                    val failure = result.cause
                    if (failure != null) throw failure
                }
                throw IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $result")
            }
            @Suppress("UNCHECKED_CAST")
            emit(result as T)
        }
    } catch (e: Throwable) {
        // Kept so the consume step below sees why collection stopped; the error is rethrown
        // unchanged.
        cause = e
        throw e
    } finally {
        if (consume) {
            ChannelInternals.cancelConsumed(channel, cause)
        }
    }
}
