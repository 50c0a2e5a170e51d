// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the work-spec store's implementation; it holds no work.
package model;

import futures.WorkInfo;

public class WorkSpecDaoImpl {
    /** The state of the work, or null when there is none. */
    public WorkInfo.State getState(String id) {
        return null;
    }
}
