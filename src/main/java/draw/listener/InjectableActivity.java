/*
 * Base activity that runs injection once: the constructor registers an InjectionListener, and both
 * that listener and inject() test and set drawInjected before injecting.
 */
package draw.listener;

import bravo.note.noteapp.feature.draw.DrawActivity;

import app.base.BaseThemedActivity;

public abstract class InjectableActivity extends BaseThemedActivity {
    /**
     * Guard that keeps a second injection from running.
     */
    public boolean drawInjected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectionListener(this));
    }

    @Override
    public final void inject() {
        if (!this.drawInjected) {
            this.drawInjected = true;
            ((ActivityInjector) generatedComponent()).inject((DrawActivity) this);
        }
    }
}
