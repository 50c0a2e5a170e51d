/*
 * Implemented by the component that LockBaseActivity.inject() casts generatedComponent() to.
 */
package lockscreen;

import bravo.note.noteapp.feature.lock.LockActivity;

public interface LockInjector {
    void injectLockActivity(LockActivity activity);
}
