/*
 * Mirrors lifecycle start and stop into the shared VisibilityHolder flag, so other code can read
 * whether the owner is currently started.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {

    public final VisibilityHolder owner;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        VisibilityHolder holder = owner;

        // ON_START sets visible and ON_STOP clears it. Every other event leaves it unchanged.
        if (event == Lifecycle.Event.ON_START) {
            holder.visible = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            holder.visible = false;
        }
    }

    public StartStopObserver(VisibilityHolder visibilityHolder) {
        this.owner = visibilityHolder;
    }
}
