// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): a closed-channel marker.
package app.channel

class g_2<E>(val closeCause: Throwable?) {
    /** The exception a sender gets. */
    fun z(): Throwable = closeCause ?: IllegalStateException("Channel was closed")
}
