package app.channel

import app.channel.Closed
import coroutines.LockFreeLinkedListNode

abstract class AbstractSender<E> : LockFreeLinkedListNode(), SendChannel<E> {
    /**
     * Final, so every subclass reports the same empty token and cannot replace it.
     */
    final override val emptyToken: Any get() = ChannelInternals.EMPTY

    /**
     * Handles the closed state [closed].
     */
    abstract fun dispatchResume(closed: Closed<*>)

    /**
     * Handler for an element that could not be delivered; none by default.
     */
    open fun createUndeliveredHandler(element: E): ((Throwable) -> Unit)? = null
}
