// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the callback of the constraints tracker.
package workconstraints;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
