package app.channel

import ed.b0_2
import ed.i_2
import app.channel.g_2
import jd.s_2

open class SendElement<E>(
    @JvmField
    val element: E,
    @JvmField
    val continuation: i_2<Unit>
) : ResumeElement() {
    final override fun toString(): String = "${javaClass.simpleName}@${b0_2.p(this)}($element)"

    final override val payload: E get() = element

    /**
     * Yields null when continuation.b returns null; otherwise the fixed token, which
     * completeResume should then follow.
     */
    final override fun tryResumeToken(): s_2? {
        continuation.b(Unit, null) ?: return null
        return ChannelInternals.RESUME_TOKEN
    }

    final override fun completeResume() {
        continuation.e()
    }

    /**
     * The continuation fails with closed.z(), never with a success value.
     */
    final override fun resumeWithException(closed: g_2<*>) {
        continuation.resumeWith(Result.failure(closed.z()))
    }
}
