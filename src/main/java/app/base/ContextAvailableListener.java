/*
 * Connects the activity's context-available callback to BaseHiltActivity.inject, whose own flag
 * stops repeated callbacks from injecting twice.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final BaseHiltActivity activity;

    public ContextAvailableListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
