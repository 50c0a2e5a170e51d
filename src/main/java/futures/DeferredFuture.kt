/*
 * Bridges a job to ListenableFuture. Construction registers FutureCompletion on the job, and every
 * future method delegates to the internal SettableFuture. Cancelling the wrapper therefore cancels
 * only that future, not the job.
 */
package futures

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import coroutines.JobSupport
import coroutines.Job
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Exposes a job as a ListenableFuture backed by a SettableFuture that is completed when the job finishes.
 */
class DeferredFuture<R>(val deferred: Job) : ListenableFuture<R> {
    val future: SettableFuture<R> = SettableFuture.create()

    /**
     * The cast requires a JobSupport; any other Job throws ClassCastException at construction.
     */
    init {
        (deferred as JobSupport).invokeOnCompletion(FutureCompletion(this as DeferredFuture<Any?>))
    }

    override fun isCancelled(): Boolean {
        return future.isCancelled()
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        future.addListener(listener, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return future.cancel(mayInterruptIfRunning)
    }

    override fun get(): R {
        return future.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): R {
        return future.get(timeout, unit)
    }

    override fun isDone(): Boolean {
        return future.isDone()
    }

}
