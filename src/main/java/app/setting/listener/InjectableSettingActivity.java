package app.setting.listener;

import app.base.BaseThemedActivity;

import bravo.note.noteapp.feature.setting.SettingActivity;

/**
 * Base for SettingActivity. The cast in inject means any other subclass fails with a
 * ClassCastException.
 */
public abstract class InjectableSettingActivity extends BaseThemedActivity {

    public boolean injected3 = false;

    public InjectableSettingActivity() {
        // Registered in the constructor so the listener exists before the context becomes
        // available.
        addOnContextAvailableListener(new SettingInjectionListener(this));
    }

    @Override
    public final void inject() {
        if (!injected3) {
            injected3 = true;
            ((SettingInjector) generatedComponent()).inject((SettingActivity) this);
        }
    }
}
