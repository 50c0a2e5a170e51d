// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): a job's implementation.
package ed

open class d1 : y0_2 {
    /** Registers a handler for the job's completion. */
    open fun q(handler: (Throwable?) -> Unit): Any? = null
}
