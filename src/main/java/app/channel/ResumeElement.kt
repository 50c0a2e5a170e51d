package app.channel

import app.channel.Closed
import coroutines.LockFreeLinkedListNode
import coroutines.Symbol

/**
 * Represents resume token and resume action.
 */
abstract class ResumeElement : LockFreeLinkedListNode() {
    /**
     * Token that should be proceed with [completeResume] on success, or `null`.
     */
    abstract fun tryResumeToken(): Symbol?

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
    abstract fun resumeWithException(closed: Closed<*>)

    /**
     * Called when the element is dropped; does nothing by default.
     */
    open fun onCancelled()  { }

}
