// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): a work item's constraints.
package work;

public class Constraints {
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
}
