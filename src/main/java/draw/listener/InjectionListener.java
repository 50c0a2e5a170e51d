/*
 * Injects the owning activity as soon as its context is available, once only, sharing the
 * drawInjected guard with InjectableActivity.inject().
 */
package draw.listener;

import android.content.Context;

import bravo.note.noteapp.feature.draw.DrawActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = owner;
        // The flag is set before injecting, so a later inject() call on the activity is skipped.
        if (!injectableActivity.drawInjected) {
            injectableActivity.drawInjected = true;
            ((ActivityInjector) injectableActivity.generatedComponent()).inject((DrawActivity) injectableActivity);
        }
    }

    public InjectionListener(InjectableActivity injectableActivity) {
        owner = injectableActivity;
    }
}
