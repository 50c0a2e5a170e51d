/*
 * Contract for a suspending send plus access to a buffer token.
 */
package app.channel

interface SuspendSender<in E> {
    suspend fun sendSuspend(element : E)
    fun getBufferToken():Any
}
