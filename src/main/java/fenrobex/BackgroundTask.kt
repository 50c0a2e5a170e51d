/*
 * Subclasses supply createWork, and subscribeWork turns its Flowable into a running subscription
 * whose completion hook fires on the main thread. One task may be started many times. Each call
 * adds its subscription to the task's single CompositeDisposable, so dispose() cancels all of them
 * together.
 */
package fenrobex

import app.dispatch.TaskDispatcher
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.schedulers.Schedulers
import java.util.Objects

abstract class BackgroundTask<Params> : Disposable {
    private val disposables = CompositeDisposable()
    abstract fun createWork(params: Params): Flowable<*>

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
            val scheduler = Schedulers.io()
            // Null work or scheduler fails here, before anything is subscribed.
            Objects.requireNonNull(work)
            Objects.requireNonNull(scheduler, "scheduler is null")
            val subscribed = work.subscribeOn(scheduler)
            val mainThread = AndroidSchedulers.mainThread()
            val bufferSize = Flowable.bufferSize()
            ObjectHelper.verifyPositive(bufferSize, "bufferSize")
            // false delivers an error at once, dropping items still buffered for the main thread;
            // bufferSize caps how many can wait there.
            val observed = subscribed.observeOn(mainThread, false, bufferSize)
            // Wraps onComplete as the Action that doOnComplete runs on the main thread once the
            // work completes normally.
            val completion = TaskDispatcher(onComplete, 3)
            val withCompletion = observed.doOnComplete(completion)
            // Subscribing without an error consumer sends any failure of the work to
            // RxJavaPlugins.onError.
            val subscriber = withCompletion.subscribe()
            // Tracked so that dispose() disposes every subscription this task started.
            taskDisposables.add(subscriber)
        }
    }

    /** The task's own call form: runs this task's work with params. */
    @Suppress("UNCHECKED_CAST")
    fun subscribeWork(params: Params & Any) = subscribeWork(this as BackgroundTask<Params & Any>, params)

    /**
     * Once disposed, the composite stays disposed, so a later subscribeWork has its subscription
     * disposed as soon as it is added.
     */
    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed
}
