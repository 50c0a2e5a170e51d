/*
 * Click handler for several SettingActivity rows, with one class switching on action. The two
 * preference rows flip a stored boolean by negating its current value, and the rate and privacy
 * rows hand off to the activity's navigator. One row calls hSr.c and logs and prints any
 * RuntimeException from it, so that exception does not propagate out of the click.
 */
package app.setting.listener;

import android.view.View;

import bravo.note.noteapp.feature.setting.SettingActivity;

import app.ads.AdLogger;

import com.calldorado.Calldorado;
import com.calldorado.hSr;

public final class SettingClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    // Selects which setting row this shared listener handles
    public final int action;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 toggles moveCheckListTop, 1 toggles linksMailClicks, 2 calls hSr.c, and 3 opens
        // the store page to rate the app. Any other value, including negatives, opens privacy.
        switch (this.action) {
            case 0:
                SettingActivity settingActivity = this.activity;
                // The value read must be a Boolean for the cast, and the negated value is written
                // straight back.
                boolean checked = (boolean) settingActivity.getPrefs().isMoveCheckListTop.get();
                settingActivity.getPrefs().isMoveCheckListTop.set(!checked);
                return;
            case 1:
                settingActivity = this.activity;
                checked = (boolean) settingActivity.getPrefs().isLinksMailClicks.get();
                settingActivity.getPrefs().isLinksMailClicks.set(!checked);
                return;
            case 2:
                settingActivity = this.activity;
                String TAG = Calldorado.a;
                try {
                    // Only RuntimeException is caught. It is logged with its message under the tag
                    // field and its stack trace printed, then the click returns normally.
                    hSr.c(settingActivity);
                } catch (RuntimeException e) {
                    AdLogger.error(Calldorado.a, e.getMessage());
                    e.printStackTrace();
                }
                return;
            case 3:
                settingActivity = this.activity;
                settingActivity.getNavigator().openStorePage();
                return;
            default:
                settingActivity = this.activity;
                settingActivity.getNavigator().showPrivacy();
                return;
        }
    }

}
