/*
 * Serves two roles for SettingActivity, chosen by action. As an RxJava Consumer it receives either
 * an update-check result or a boolean preference value and reflects it in a toast or a switch. As
 * a SwitchButton listener it writes a switch's new state straight into preferences.
 */
package app.setting.listener;

import app.di.UpdateCheck;

import app.helpers.ContextUtils;

import bravo.note.noteapp.feature.setting.SettingActivity;

import com.note.inote.noteos.noteiphone.R;
import com.suke.widget.SwitchButton;

import io.reactivex.functions.Consumer;

/**
 * accept shows the update check outcome for action 0, syncs switches for 3 and 4, and syncs the
 * lock switch for any other value. onCheckedChanged writes moveCheckListTop for 1 and linksMailClicks otherwise.
 */
public final class SettingPreferenceListener implements Consumer, SwitchButton.OnCheckedChangeListener {

    public final int action;

    public final SettingActivity activity;

    public SettingPreferenceListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        switch (this.action) {
            case 0:
                SettingActivity settingActivity = this.activity;
                UpdateCheck.Result result = (UpdateCheck.Result) o;
                // When fetched is false, outdated is not consulted and the internet message is
                // shown. When fetched is true, outdated picks the update toast over the
                // latest-version toast.
                if (settingActivity.getConfigApp().fetched) {
                    if (settingActivity.getConfigApp().outdated) {
                        ContextUtils.showToast(settingActivity, "Old version, please update at google play store!");
                    } else {
                        ContextUtils.showToast(settingActivity, "The app is the latest version!");
                    }
                } else {
                    ContextUtils.showToast(settingActivity, "Something wrong, please check your internet!");
                }
                return;
            case 3:
                settingActivity = this.activity;
                // Each value must be a Boolean, or the cast throws ClassCastException.
                Boolean checked = (Boolean) o;
                SwitchButton switchButton = (SwitchButton) settingActivity.findCachedView(R.id.switchMoveCheckListTop);
                switchButton.setChecked(checked);
                return;
            case 4:
                settingActivity = this.activity;
                checked = (Boolean) o;
                SwitchButton switchButton1 = (SwitchButton) settingActivity.findCachedView(R.id.switchLinksMailClicks);
                switchButton1.setChecked(checked);
                return;
            // Every action except 0, 3 and 4, including 1 and 2, updates the lock switch.
            default:
                settingActivity = this.activity;
                checked = (Boolean) o;
                SwitchButton switchButton2 = (SwitchButton) settingActivity.findCachedView(R.id.switchLock);
                switchButton2.setChecked(checked);
        }
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (this.action) {
            // Action 1 stores moveCheckListTop, while 0, 3, 4 and any other value all store
            // linksMailClicks, so accept's numbering does not match this method's.
            case 1:
                SettingActivity settingActivity = this.activity;
                settingActivity.getPrefs().isMoveCheckListTop.set(isChecked);
                break;
            default:
                settingActivity = this.activity;
                settingActivity.getPrefs().isLinksMailClicks.set(isChecked);
        }
    }

}
