// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): a cancellable continuation.
package ed

import kotlin.coroutines.Continuation

interface i_2<in T> : Continuation<T> {
    /** Tries to resume with the value; a token, or null when it cannot. */
    fun b(value: T, idempotent: Any?): Any?

    /** Completes a resume that b allowed. */
    fun e()
}
