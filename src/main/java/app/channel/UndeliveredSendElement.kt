package app.channel

import ed.i_2
import jd.a0

class UndeliveredSendElement<E>(
    element: E,
    cont: i_2<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(element, cont) {
    /**
     * The undelivered handler runs only after the base q() returns true; a false result skips it.
     */
    override fun q(): Boolean {
        if (!super.q()) return false
        onCancelled()
        return true
    }

    override fun onCancelled() {
        val context = continuation.context
        // A handler failure is reported to the continuation's context instead of being thrown
        // here.
        val exception: a0? = z3.a_2.e(onUndeliveredElement, element, null)
        if (exception != null) {
            z3.a_2.o(context, exception)
        }
    }
}
