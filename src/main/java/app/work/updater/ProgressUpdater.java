package app.work.updater;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import futures.ProgressSetter;
import futures.WorkLogger;

/**
 * Holds the database and task executor that progress updates use. No methods are defined in this
 * class itself.
 */
public final class ProgressUpdater implements ProgressSetter {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskExecutor taskExecutor;

    public ProgressUpdater(WorkDatabase workDatabase, TaskExecutor workTaskExecutor) {
        database = workDatabase;
        taskExecutor = workTaskExecutor;
    }
}
