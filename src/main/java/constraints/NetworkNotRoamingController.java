/*
 * Tracks specs that require a network that is not roaming and judges the tracker's NetworkState;
 * before API 24 only the connection is checked.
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

public final class NetworkNotRoamingController extends ConstraintController {
    /**
     * Log tag used for the message about older API levels.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object value) {
        boolean x;
        boolean z = true;
        NetworkState networkState = (NetworkState) value;
        if (Build.VERSION.SDK_INT < 24) {
            // This debug line is logged on each check below API 24.
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            // Below API 24 the result is true only when disconnected, so a roaming connection also
            // counts as acceptable.
            x = !networkState.connected ? z : false;
            return x;
        }
        // Free only when connected and not roaming. Example: connected while roaming gives true,
        // so the work waits.
        x = (!networkState.connected || !networkState.notRoaming) ? z : false;
        return x;
    }
}
