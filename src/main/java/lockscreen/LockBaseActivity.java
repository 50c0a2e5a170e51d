package lockscreen;

import app.base.BaseThemedActivity;
import bravo.note.noteapp.feature.lock.LockActivity;

/** Hilt base of LockActivity. */
public abstract class LockBaseActivity extends BaseThemedActivity {
    public boolean injected6 = false;

    @Override
    public void inject() {
        if (!injected6) {
            injected6 = true;
            ((LockInjector) generatedComponent()).injectLockActivity((LockActivity) this);
        }
    }
}
