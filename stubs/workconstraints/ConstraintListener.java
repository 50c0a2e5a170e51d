// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): a constraint listener.
package workconstraints;

public interface ConstraintListener<T> {
    void onConstraintChanged(T value);
}
