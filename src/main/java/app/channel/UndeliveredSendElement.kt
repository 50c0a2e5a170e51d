package app.channel

import coroutines.CancellableContinuation
import coroutines.UndeliveredElementException

class UndeliveredSendElement<E>(
    element: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(element, cont) {
    /**
     * The undelivered handler runs only after the base remove() returns true; a false result skips it.
     */
    override fun remove(): Boolean {
        if (!super.remove()) return false
        onCancelled()
        return true
    }

    override fun onCancelled() {
        val context = continuation.context
        // A handler failure is reported to the continuation's context instead of being thrown
        // here.
        val exception: UndeliveredElementException? = z3.a_2.e(onUndeliveredElement, element, null)
        if (exception != null) {
            z3.a_2.o(context, exception)
        }
    }
}
