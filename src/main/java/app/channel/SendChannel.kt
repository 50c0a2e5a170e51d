package app.channel

import jd.s_2

/**
 * Sending side; tryResume may return null, and completeSend takes the element.
 */
interface SendChannel<in E> {
    fun tryResume(token: Any): s_2?
    val emptyToken: Any
    fun completeSend(element: E)
}
