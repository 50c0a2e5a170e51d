/*
 * Send side: token-based resume, an empty-marker token, and send completion.
 */
package app.channel

import coroutines.Symbol

interface SendChannel<in E> {
    fun tryResume(token: Any): Symbol?
    val emptyToken: Any
    fun completeSend(element: E)
}
