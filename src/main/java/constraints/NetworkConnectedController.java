/*
 * Tracks specs that require a connected network and judges the tracker's NetworkState, with a
 * stricter test from API 26 on.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import model.WorkSpec;

import trackers.NetworkStateTracker;
import trackers.Trackers;

import androidx.work.NetworkType;

import workconstraints.NetworkState;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        boolean z = true;
        NetworkState networkState = (NetworkState) value;
        // From API 26 the network must be both connected and validated; below it, being connected
        // is enough. Example: connected but not validated on API 28 returns true, so the work
        // waits.
        if (Build.VERSION.SDK_INT >= 26) {
            if (networkState.connected && networkState.validated) {
                z = false;
            }
            return z;
        } else if (networkState.connected) {
            z = false;
        }
        return z;
    }
}
