package app.channel

import app.channel.g_2
import jd.h_2
import jd.s_2

/**
 * Represents resume token and resume action.
 */
abstract class ResumeElement : h_2() {
    /**
     * Token that should be proceed with [completeResume] on success, or `null`.
     */
    abstract fun tryResumeToken(): s_2?

    /**
     * Complete a previously successfully [tryResumeToken] action.
     */
    abstract fun completeResume()

    /**
     * An element that should be passed with a successful resume of token.
     */
    abstract val payload: Any?

    /**
     * Resume this sender with exceptional [closed].
     */
    abstract fun resumeWithException(closed: g_2<*>)

    /**
     * Called when the element is dropped; does nothing by default.
     */
    open fun onCancelled()  { }

}
