// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the network tracker; it reports no connection.
package trackers;

import workconstraints.NetworkState;

public class NetworkStateTracker extends ConstraintTracker<NetworkState> {
    @Override
    public NetworkState getInitialState() {
        // All fields false; WorkManager queries the connectivity service.
        return new NetworkState();
    }
}
