package fenrobex

import app.dispatch.TaskDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Objects

abstract class BackgroundTask<Params> : sb.b_2 {
    private val disposables = sb.a_2()
    abstract fun createWork(params: Params): qb.d_2<*>

    /**
     * Default onComplete, so callers that need no completion hook can omit it.
     */
    object NoopCallback : () -> Unit {
        override fun invoke() {
        }
    }

    companion object {
        // Runs the task's work on a background scheduler and delivers the results on the main thread.
        @JvmStatic
        @JvmOverloads
        fun <P: Any> subscribeWork(task: BackgroundTask<P>, params: P, onComplete: () -> Unit = NoopCallback) {
            val taskDisposables = task.disposables
            val work = task.createWork(params)
            val scheduler = kc.a_2.b
            // Null work or scheduler fails here, before anything is subscribed.
            Objects.requireNonNull(work)
            Objects.requireNonNull(scheduler, "scheduler is null")
            val subscribed = ac.g_2(work, scheduler)
            val mainThread = AndroidSchedulers.mainThread()
            val bufferSize = qb.d_2.a
            wb.b_2.a(bufferSize)
            val observed = ac.f(subscribed, mainThread, bufferSize)
            val completion = TaskDispatcher(onComplete, 3)
            val withCompletion = ac.b_2(observed, wb.a_2.d, completion)
            val subscriber = ec.c_2<Any?>()
            withCompletion.b(subscriber)
            // Tracked so that c() disposes every subscription this task started.
            taskDisposables.b(subscriber)
        }
    }

    /** The task's own call form: runs this task's work with params. */
    @Suppress("UNCHECKED_CAST")
    fun subscribeWork(params: Params & Any) = subscribeWork(this as BackgroundTask<Params & Any>, params)

    override fun c() {
        disposables.c()
    }
}
