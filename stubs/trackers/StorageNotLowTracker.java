// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): a boolean constraint's tracker; it reports "not met".
package trackers;

public class StorageNotLowTracker extends ConstraintTracker<Boolean> {
    @Override
    public Boolean getInitialState() {
        // Fixed false; WorkManager reads the storage state.
        return false;
    }
}
