// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): the result of a receive (holder: the value or a ChannelResult.Failed).
package app.channel

class f<out T>(val holder: Any?)
