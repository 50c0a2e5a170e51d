// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the tracker of all constraints; it knows of no work.
package workconstraints;

public class WorkConstraintsTracker {
    public static final String TAG = "WM-WorkConstraintsTrack";
    public final Object lock = new Object();
    public WorkConstraintsCallback callback;

    public boolean areAllConstraintsMet(String workSpecId) {
        // Fixed false; WorkManager asks each constraint controller about the work.
        return false;
    }
}
