/*
 * Runs the activity's injection from the context-available callback. It checks and sets the same
 * settingInjected flag that InjectableSettingActivity.inject() uses, so whichever of the two runs
 * first injects and the other does nothing.
 */
package app.setting.listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import bravo.note.noteapp.feature.setting.SettingActivity;

public final class SettingInjectionListener implements OnContextAvailableListener {

    public final InjectableSettingActivity activity;

    public SettingInjectionListener(InjectableSettingActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as its context becomes available
    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.settingInjected) {
            activity.settingInjected = true;
            ((SettingInjector) activity.generatedComponent()).inject((SettingActivity) activity);
        }
    }
}
