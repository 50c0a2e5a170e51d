/*
 * Both collaborators are fixed at construction and exposed as final fields. TAG is computed once,
 * when the class loads. The constructor only stores its two arguments and checks neither of them.
 */
package app.work.updater;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import futures.ProgressSetter;

/**
 * Holds the database and task executor that progress updates use. No methods are defined in this
 * class itself.
 */
public final class WorkProgressUpdater implements ProgressSetter {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor workTaskExecutor) {
        database = workDatabase;
        taskExecutor = workTaskExecutor;
    }
}
