package app.channel

import app.channel.e_2
import app.channel.f
import java.util.concurrent.CancellationException

/**
 * Receiving side: a suspending invoke, cancellation with an optional cause, and iteration.
 */
interface ReceiveChannel<E> {
    suspend operator fun invoke(): f<out E>
    fun cancel(cause: CancellationException?)
    operator fun iterator(): e_2<E>
}
