// Stand-in for kotlinx.coroutines internals (under the names the tree's future copy uses): a job's implementation (kotlinx.coroutines.JobSupport).
package coroutines

/**
 * invokeOnCompletion never calls the handler and gives null, unlike kotlinx.coroutines, which
 * returns a handle.
 */
open class JobSupport : Job {
    /** Registers a handler for the job's completion. */
    open fun invokeOnCompletion(handler: (Throwable?) -> Unit): Any? = null
}
