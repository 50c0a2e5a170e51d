// Stand-in for kotlinx.coroutines internals (under the names the tree's channel copy uses): ReceiveChannel.receiveCatching, which the tree's copy of ReceiveChannel names invoke.
package flow

import app.channel.ReceiveChannel
import app.channel.ChannelResult

suspend fun <E> ReceiveChannel<E>.receiveCatching(): ChannelResult<E> = invoke()
