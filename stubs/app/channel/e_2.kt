// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): a channel iterator.
package app.channel

interface e_2<out E> {
    suspend operator fun hasNext(): Boolean
    operator fun next(): E
}
