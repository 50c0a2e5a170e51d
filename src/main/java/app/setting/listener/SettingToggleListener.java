/*
 * Connects SettingActivity's autosave, new-checklist-top and strike-through switches with their
 * preferences. onCheckedChanged stores the user's change, and accept, fed Boolean values as an
 * RxJava Consumer, sets a switch to match the stored value.
 */
package app.setting.listener;

import bravo.note.noteapp.feature.setting.SettingActivity;

import com.note.inote.noteos.noteiphone.R;
import com.suke.widget.SwitchButton;

import io.reactivex.functions.Consumer;

/**
 * The two callbacks use different action numbers. onCheckedChanged maps 0 to autoSave, 1 to newCheckListTop and
 * others to strikeThroughCheckList.
 */
public final class SettingToggleListener implements SwitchButton.OnCheckedChangeListener, Consumer {

    public final int action;

    public final SettingActivity activity;

    public SettingToggleListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (this.action) {
            case 0:
                SettingActivity settingActivity = this.activity;
                settingActivity.getPrefs().isAutoSave.set(isChecked);
                return;
            case 1:
                settingActivity = this.activity;
                settingActivity.getPrefs().isNewCheckListTop.set(isChecked);
                return;
            default:
                settingActivity = this.activity;
                // Every action other than 0 and 1, including accept's 3, stores the strike-through
                // flag.
                settingActivity.getPrefs().isStrikeThoughCheckList.set(isChecked);
        }
    }

    @Override
    public final void accept(Object t) {
        // accept uses its own numbering: 3 updates the new-checklist-top switch, and every other
        // value, 0 to 2 included, updates the autosave switch.
        switch (this.action) {
            case 3:
                SettingActivity settingActivity = this.activity;
                Boolean checked = (Boolean) t;
                SwitchButton switchButton = (SwitchButton) settingActivity.findCachedView(R.id.switchNewCheckListTop);
                switchButton.setChecked(checked);
                return;
            default:
                settingActivity = this.activity;
                // The value must be a Boolean or the cast throws ClassCastException.
                checked = (Boolean) t;
                switchButton = (SwitchButton) settingActivity.findCachedView(R.id.switchAutoSave);
                switchButton.setChecked(checked);
        }
    }

}
