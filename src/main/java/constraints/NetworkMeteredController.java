/*
 * Tracks specs that require a metered network and judges the tracker's NetworkState; before API 26
 * only the connection is checked.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

import trackers.NetworkStateTracker;
import trackers.Trackers;

import androidx.work.Logger;
import androidx.work.NetworkType;

import workconstraints.NetworkState;

public final class NetworkMeteredController extends ConstraintController {
    /**
     * Log tag used for the message about older API levels.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        boolean x;
        boolean z = true;
        NetworkState networkState = (NetworkState) value;
        if (Build.VERSION.SDK_INT < 26) {
            // This debug line is logged on each check below API 26.
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            // Below API 26 the result is true only when disconnected, so any connection counts as
            // meeting the constraint.
            x = !networkState.connected ? z : false;
            return x;
        }
        // Free only when connected and metered. Example: connected to an unmetered network gives
        // true, so the work waits.
        x = (!networkState.connected || !networkState.metered) ? z : false;
        return x;
    }
}
