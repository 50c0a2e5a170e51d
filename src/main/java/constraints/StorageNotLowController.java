/*
 * Blocks work that needs storage that is not low: only specs that require it are tracked, and the
 * tracker's Boolean not-low state decides.
 */
package constraints;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

import trackers.StorageNotLowTracker;
import trackers.Trackers;

public final class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super((StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).storageNotLowTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // XOR with true negates the flag, so storage that is not low (true) gives false and lets
        // work run, while false keeps it waiting.
        return true ^ ((Boolean) value).booleanValue();
    }
}
