package futures

import java.util.concurrent.CancellationException

// Passes the job's outcome on to the settable future once the job completes.
class FutureCompletion(val future: DeferredFuture<Any?>) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        if (t == null) {
            require(future.future.isDone)
        } else if (t is CancellationException) {
            future.future.cancel(true)
        } else {
            // Reports the cause when there is one, so a wrapping exception is not surfaced to
            // callers.
            future.future.setException(t.cause ?: t)
        }
    }

}
