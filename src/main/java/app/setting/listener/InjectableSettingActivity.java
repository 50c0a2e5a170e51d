/*
 * Base activity that runs injection into SettingActivity at most once. Injection comes either from
 * inject() or from a SettingInjectionListener registered in the constructor, and both share
 * settingInjected so the second call is skipped.
 */
package app.setting.listener;

import app.base.BaseThemedActivity;

import bravo.note.noteapp.feature.setting.SettingActivity;

public abstract class InjectableSettingActivity extends BaseThemedActivity {

    public boolean settingInjected = false;

    public InjectableSettingActivity() {
        addOnContextAvailableListener(new SettingInjectionListener(this));
    }

    @Override
    public final void inject() {
        if (!settingInjected) {
            settingInjected = true;
            ((SettingInjector) generatedComponent()).inject((SettingActivity) this);
        }
    }
}
