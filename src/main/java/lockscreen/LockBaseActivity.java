/*
 * lockInjected makes inject() run once per instance. The component must be a LockInjector and this
 * a LockActivity, or the casts throw.
 */
package lockscreen;

import app.base.BaseThemedActivity;
import bravo.note.noteapp.feature.lock.LockActivity;

/** Hilt base of LockActivity. */
public abstract class LockBaseActivity extends BaseThemedActivity {
    public boolean lockInjected = false;

    @Override
    public void inject() {
        if (!lockInjected) {
            lockInjected = true;
            ((LockInjector) generatedComponent()).injectLockActivity((LockActivity) this);
        }
    }
}
