/*
 * inject fills the activity's fields once per instance through IapInjector; the cast means only
 * IapActivity can extend this class.
 */
package billing;

import app.base.BaseHiltActivity;
import bravo.note.noteapp.feature.iap.IapActivity;

/** Hilt base of IapActivity, which keeps its own settings field and theme. */
public abstract class BillingActivity extends BaseHiltActivity {
    public boolean iapInjected = false;

    @Override
    public void inject() {
        if (!iapInjected) {
            iapInjected = true;
            ((IapInjector) generatedComponent()).injectIapActivity((IapActivity) this);
        }
    }
}
