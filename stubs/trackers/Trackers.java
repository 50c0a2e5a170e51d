// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the trackers of one process.
package trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class Trackers {
    private static Trackers instance;

    public final BatteryChargingTracker batteryChargingTracker = new BatteryChargingTracker();
    public final BatteryNotLowTracker batteryNotLowTracker = new BatteryNotLowTracker();
    public final NetworkStateTracker networkStateTracker = new NetworkStateTracker();
    public final StorageNotLowTracker storageNotLowTracker = new StorageNotLowTracker();

    /**
     * Ignores both arguments; WorkManager builds its trackers with them.
     */
    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers();
        }
        return instance;
    }
}
