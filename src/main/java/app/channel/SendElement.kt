package app.channel

import coroutines.CancellableContinuation
import app.channel.Closed
import coroutines.Symbol

open class SendElement<E>(
    @JvmField
    val element: E,
    @JvmField
    val continuation: CancellableContinuation<Unit>
) : ResumeElement() {
    final override fun toString(): String = "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}($element)"

    final override val payload: E get() = element

    /**
     * Yields null when continuation.tryResume returns null; otherwise the fixed token, which
     * completeResume should then follow.
     */
    final override fun tryResumeToken(): Symbol? {
        continuation.tryResume(Unit, null) ?: return null
        return ChannelInternals.RESUME_TOKEN
    }

    final override fun completeResume() {
        continuation.completeResume()
    }

    /**
     * The continuation fails with closed.sendException(), never with a success value.
     */
    final override fun resumeWithException(closed: Closed<*>) {
        continuation.resumeWith(Result.failure(closed.sendException()))
    }
}
