// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): a work item's spec.
package model;

import work.Constraints;

public class WorkSpec {
    public String id;
    public Constraints constraints = new Constraints();
}
