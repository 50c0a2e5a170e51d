package app.base;

import android.content.Context;

import listeners.ContextReadyListener;

/**
 * Triggers activity injection when the context becomes available. Repeat calls do nothing because
 * of the injected flag.
 */
public final class ContextAvailableListener implements ContextReadyListener {

    public final BaseHiltActivity activity;

    public ContextAvailableListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextReady(Context context) {
        activity.inject();
    }
}
