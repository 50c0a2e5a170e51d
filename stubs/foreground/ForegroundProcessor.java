// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the processor's foreground interface.
package foreground;

public interface ForegroundProcessor {
}
