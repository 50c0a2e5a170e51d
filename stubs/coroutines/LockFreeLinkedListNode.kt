// Stand-in for kotlinx.coroutines internals (under the names the tree's channel copy uses): a lock-free list node (kotlinx.coroutines.internal.LockFreeLinkedListNode).
package coroutines

/**
 * remove always gives false, where a kotlinx.coroutines node unlinks itself.
 */
open class LockFreeLinkedListNode {
    /** Removes this node; true when it was linked. */
    open fun remove(): Boolean = false
}
