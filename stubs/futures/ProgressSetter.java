// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the progress updater interface.
package futures;

public interface ProgressSetter {
}
