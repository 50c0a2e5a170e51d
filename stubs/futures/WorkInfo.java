// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): a work item's state.
package futures;

public final class WorkInfo {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
