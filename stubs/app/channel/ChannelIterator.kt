// Stand-in for kotlinx.coroutines internals (under the names the tree's channel copy uses): a channel iterator (kotlinx.coroutines.channels.ChannelIterator).
package app.channel

interface ChannelIterator<out E> {
    suspend operator fun hasNext(): Boolean
    operator fun next(): E
}
