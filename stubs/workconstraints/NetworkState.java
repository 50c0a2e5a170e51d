// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): a network state.
package workconstraints;

public class NetworkState {
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;
}
