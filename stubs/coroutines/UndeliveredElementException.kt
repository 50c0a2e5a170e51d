// Stand-in for kotlinx.coroutines internals (under the names the tree's channel copy uses): the failure of an undelivered-element handler (kotlinx.coroutines.internal.UndeliveredElementException).
package coroutines

class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
