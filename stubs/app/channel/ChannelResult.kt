// Stand-in for kotlinx.coroutines internals (under the names the tree's channel copy uses): the result of a receive (kotlinx.coroutines.channels.ChannelResult): holder is the value or a Failed, Closed with its cause.
package app.channel

class ChannelResult<out T>(val holder: Any?) {
    open class Failed

    class Closed(val cause: Throwable?) : Failed()
}
