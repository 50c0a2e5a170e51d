package app.channel

import app.channel.g_2
import jd.h_2

abstract class AbstractSender<E> : h_2(), SendChannel<E> {
    /**
     * Final, so every subclass reports the same empty token and cannot replace it.
     */
    final override val emptyToken: Any get() = ChannelInternals.EMPTY

    /**
     * Handles the closed state [closed].
     */
    abstract fun dispatchResume(closed: g_2<*>)

    /**
     * Handler for an element that could not be delivered; none by default.
     */
    open fun createUndeliveredHandler(element: E): ((Throwable) -> Unit)? = null
}
