// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): a tracker of one constraint; it tracks nothing.
package trackers;

import java.util.LinkedHashSet;
import java.util.Set;

import workconstraints.ConstraintListener;

public abstract class ConstraintTracker<T> {
    public static final String TAG = "WM-ConstraintTracker";
    public final Object lock = new Object();
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    public T currentState;

    public abstract T getInitialState();

    public void startTracking() {
    }

    /**
     * Only removes the listener; in WorkManager, removing the last listener also stops tracking.
     */
    public void removeListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }
}
