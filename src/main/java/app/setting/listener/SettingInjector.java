/*
 * Contract the generated component is cast to so that a SettingActivity can be injected.
 */
package app.setting.listener;

import bravo.note.noteapp.feature.setting.SettingActivity;

public interface SettingInjector {

    void inject(SettingActivity activity);
}
