/*
 * Tracks specs that require an unmetered network and holds them while the tracker's NetworkState
 * is disconnected or metered.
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

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED is treated as unmetered only from API 30; below it such specs are
        // not tracked here.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        // No API check here: a metered connection blocks work on every level, as does no
        // connection at all.
        return !networkState.connected || networkState.metered;
    }
}
