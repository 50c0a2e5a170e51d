// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): a lock-free list node.
package jd

open class h_2 {
    /** Removes this node; true when it was linked. */
    open fun q(): Boolean = false
}
