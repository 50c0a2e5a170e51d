/*
 * Base of the constraint controllers. setTrackedWorkSpecs keeps the ids of specs whose constraint
 * hasConstraint reports, and registers this controller with its ConstraintTracker, or removes it
 * when no spec matches. The tracker then pushes each new state through onConstraintChanged, which
 * stores it in value and calls notifyCallback. notifyCallback uses the subclass's isConstrained to
 * report the ids to the callback as met or not met. The callback field has to be set to a
 * WorkConstraintsTracker before anything is reported.
 */
package constraints;

import java.util.ArrayList;
import java.util.Iterator;

import model.WorkSpec;

import trackers.ConstraintTracker;

import androidx.work.Logger;

import workconstraints.ConstraintListener;
import workconstraints.WorkConstraintsCallback;
import workconstraints.WorkConstraintsTracker;

public abstract class ConstraintController<T> implements ConstraintListener<T> {
    /**
     * value is the last state the tracker delivered and is null until the first one arrives;
     * matchingWorkSpecIds holds the ids of the specs subject to this constraint.
     */
    public T value; public OnConstraintUpdatedCallback callback; public final ArrayList matchingWorkSpecIds = new ArrayList();
    public ConstraintTracker<T> tracker;

    public interface OnConstraintUpdatedCallback {
    }

    public ConstraintController(ConstraintTracker<T> constraintTracker) {
        this.tracker = constraintTracker;
    }

    @Override
    public final void onConstraintChanged(T t) {
        this.value = t;
        notifyCallback(this.callback, t);
    }

    /**
     * The id list is rebuilt from scratch on each call, so a spec left out of the iterable stops
     * being tracked.
     */
    public final void setTrackedWorkSpecs(Iterable<WorkSpec> iterable) {
        this.matchingWorkSpecIds.clear();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if (hasConstraint(workSpec)) {
                this.matchingWorkSpecIds.add(workSpec.id);
            }
        }
        // With no matching spec the controller stops listening to the tracker.
        if (this.matchingWorkSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker<T> constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // add returns false when this controller is already registered, so a repeat call
                // neither fetches the initial state again nor restarts tracking.
                if (constraintTracker.listeners.add(this)) {
                    // The first listener fetches the initial state and starts tracking.
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", new Object[]{constraintTracker.getClass().getSimpleName(), constraintTracker.currentState}));
                        constraintTracker.startTracking();
                    }
                    // Hands the tracker's current state to this controller directly, so it has a
                    // value even when tracking had already started for earlier listeners.
                    onConstraintChanged(constraintTracker.currentState);
                }
            }
        }
        // Reports again after the id list changes; when the list is empty notifyCallback returns
        // without calling anything.
        notifyCallback(this.callback, this.value);
    }

    /**
     * Reports nothing when there are no ids or no callback. A null value (no state yet) or a
     * constrained value reports every id as not met. Otherwise each id is checked with
     * areAllConstraintsMet and only the ids that pass are reported as met. Example: ids [a, b], an
     * unconstrained value, and only a meeting all its constraints gives onAllConstraintsMet([a]).
     */
    public final void notifyCallback(OnConstraintUpdatedCallback onConstraintUpdatedCallback, T t) {
        if (!this.matchingWorkSpecIds.isEmpty()) {
            if (onConstraintUpdatedCallback == null) {
                return;
            }
            if (t != null && !isConstrained(t)) {
                ArrayList arrayList = this.matchingWorkSpecIds;
                // The callback is cast to WorkConstraintsTracker, so any other implementation
                // would throw ClassCastException here.
                WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) onConstraintUpdatedCallback;
                synchronized (workConstraintsTracker.lock) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (workConstraintsTracker.areAllConstraintsMet(str)) {
                            Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", new Object[]{str}));
                            arrayList2.add(str);
                        }
                    }
                    WorkConstraintsCallback workConstraintsCallback = workConstraintsTracker.callback;
                    if (workConstraintsCallback != null) {
                        workConstraintsCallback.onAllConstraintsMet(arrayList2);
                    }
                }
                return;
            }
            ArrayList arrayList3 = this.matchingWorkSpecIds;
            WorkConstraintsTracker workConstraintsTracker2 = (WorkConstraintsTracker) onConstraintUpdatedCallback;
            // Both outcomes report while holding the tracker's lock.
            synchronized (workConstraintsTracker2.lock) {
                WorkConstraintsCallback workConstraintsCallback2 = workConstraintsTracker2.callback;
                if (workConstraintsCallback2 != null) {
                    workConstraintsCallback2.onAllConstraintsNotMet(arrayList3);
                }
            }
        }
    }

    /**
     * True when the spec requires this controller's constraint.
     */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    /**
     * True when the given state means the work must wait.
     */
    public abstract boolean isConstrained(T t);
}
