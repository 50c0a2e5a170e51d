/*
 * Double-checked locking makes the injection run once, even when several broadcasts arrive before
 * it finishes.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import bravo.note.noteapp.receiver.PhoneReceiver;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import receivers.PhoneReceiverInjector;

/** Hilt base of PhoneReceiver: the first broadcast injects it from the application component. */
public abstract class BaseReceiver extends BroadcastReceiver {
    /**
     * Volatile, so a thread passing the unlocked check sees a true written under the lock.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                // Checked again under the lock, so a thread that passed the first check while
                // injection ran finds it done.
                if (!injected) {
                    ((PhoneReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectPhoneReceiver((PhoneReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
