/*
 * BillingActivity.inject casts its component to this, passing itself.
 */
package billing;

import bravo.note.noteapp.feature.iap.IapActivity;

public interface IapInjector {
    void injectIapActivity(IapActivity activity);
}
