/*
 * setForegroundAsync returns a SettableFuture at once and does its work on the task executor's
 * thread. There it reads the work's state through WorkSpecDao and refuses when the work is missing
 * or finished. Otherwise it tells the ForegroundProcessor to start foreground for the id and
 * starts the SystemForegroundDispatcher service with the same id and ForegroundInfo. The three
 * collaborators are fixed in the constructor and shared by every call.
 */
package app.work.updater;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * Promotes a running work item to a foreground service on the task executor. The returned future
 * reports success, or the exception that stopped it.
 */
public final class WorkForegroundUpdater implements ForegroundUpdater {
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor notifier;

    /**
     * Taken from the database once; its state lookup is the only query these calls make.
     */
    public final WorkSpecDao workSpecDao;

    /**
     * Runs every promotion, so setForegroundAsync itself never blocks.
     */
    public final TaskExecutor taskExecutor;

    public WorkForegroundUpdater(WorkDatabase workDatabase,
                             ForegroundProcessor foregroundProcessor,
                             TaskExecutor workTaskExecutor) {
        notifier = foregroundProcessor;
        taskExecutor = workTaskExecutor;
        workSpecDao = workDatabase.workSpecDao();
    }

    @Override
    public final ListenableFuture<Void> setForegroundAsync(
            final Context context,
            final UUID id,
            final ForegroundInfo foregroundInfo) {
        // This future is completed only inside the runnable. Any throwable there becomes its
        // exception instead of escaping the executor thread.
        final SettableFuture<Void> future = SettableFuture.create();
        // The work runs on the task thread, so the database read never blocks the caller's thread.
        taskExecutor.executeOnTaskThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Nothing to do once the future has been cancelled
                    if (!future.isCancelled()) {
                        // The same string id goes to the state lookup, the processor and the
                        // dispatcher intent, where it is paired with generation 0.
                        String idString = id.toString();
                        WorkInfo.State spec = workSpecDao.getState(idString);
                        // A missing row or a finished state means the worker has already returned
                        // its Result, so promotion is refused and the future fails.
                        if (spec == null || spec.isFinished()) {
                            throw new IllegalStateException(
                                    "Calls to setForegroundAsync() must complete before a ListenableWorker"
                                            + " signals completion of work by returning an instance of "
                                            + "Result.");
                        }
                        // If startForeground throws, no service is started, and the catch below
                        // puts that exception in the future.
                        notifier.startForeground(idString, foregroundInfo);
                        // The processor is told first, then the dispatcher service is started with
                        // an intent for this id and foreground info.
                        context.startService(SystemForegroundDispatcher.createStartForegroundIntent(context, new androidx.work.impl.model.WorkGenerationalId(idString, 0), foregroundInfo));
                    }
                    // Also reached on the cancelled path, so the future is completed on every run.
                    future.set((Void) null);
                } catch (Throwable cause) {
                    future.setException(cause);
                }
            }
        });
        // The future is returned before the runnable runs; a cancel in that window makes the run
        // skip the lookup and the promotion entirely.
        return future;
    }
}
