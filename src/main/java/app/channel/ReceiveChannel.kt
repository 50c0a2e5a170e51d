/*
 * Declares the receive side: a suspending call returning a ChannelResult, cancellation with an
 * optional cause, and iteration.
 */
package app.channel

import app.channel.ChannelIterator
import app.channel.ChannelResult
import java.util.concurrent.CancellationException

interface ReceiveChannel<E> {
    suspend operator fun invoke(): ChannelResult<out E>
    fun cancel(cause: CancellationException?)
    operator fun iterator(): ChannelIterator<E>
}
