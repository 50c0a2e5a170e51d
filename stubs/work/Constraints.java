// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): a work item's constraints, as fields.
package work;

import androidx.work.NetworkType;

public class Constraints {
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
}
