/*
 * Blocks work that needs a battery that is not low: only specs that require it are tracked, and
 * the tracker's Boolean not-low state decides the verdict.
 */
package constraints;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

import trackers.BatteryNotLowTracker;
import trackers.Trackers;

public final class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super((BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // XOR with true negates the flag, so a not-low battery (true) gives false and lets work
        // run, while false keeps it waiting.
        return true ^ ((Boolean) value).booleanValue();
    }
}
