/*
 * Blocks work that needs the device to be charging: a spec is tracked only when its constraints
 * require charging, and the tracker's Boolean charging state is turned into a constrained or free
 * verdict.
 */
package constraints;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

import trackers.BatteryChargingTracker;
import trackers.Trackers;

public final class BatteryChargingController extends ConstraintController {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super((BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).batteryChargingTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // XOR with true negates the flag, so charging (true) gives false, meaning not constrained,
        // and not charging (false) gives true, meaning the work must wait.
        return true ^ ((Boolean) value).booleanValue();
    }
}
