// Stand-in for kotlinx.coroutines internals (under the names the tree's channel copy uses): a cancellable continuation (kotlinx.coroutines.CancellableContinuation).
package coroutines

import kotlin.coroutines.Continuation

interface CancellableContinuation<in T> : Continuation<T> {
    /** Tries to resume with the value; a token, or null when it cannot. */
    fun tryResume(value: T, idempotent: Any?): Any?

    /** Completes a resume that tryResume allowed. */
    fun completeResume()
}
