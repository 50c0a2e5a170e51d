// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): the failed and closed states of a receive result.
package app.channel

class ChannelResult {
    open class Failed

    class Closed(val cause: Throwable?) : Failed()
}
