/*
 * Links SettingActivity's lock and hint-text switches to preferences. On the lock path,
 * isHadPassword and the new switch state decide whether to store the lock flag directly. For a
 * first-time lock with no dialog already shown, it stores the flag and opens a LockDialog whose
 * dismissal is handled by SettingDismissListener.
 */
package app.setting.listener;

import android.app.Dialog;

import app.dialog.LockDialog;
import app.dialog.NoOpAction;

import bravo.note.noteapp.feature.setting.SettingActivity;

import com.note.inote.noteos.noteiphone.R;
import com.suke.widget.SwitchButton;

import mainscreen.SettingDismissListener;

import io.reactivex.functions.Consumer;

/**
 * onCheckedChanged writes switch changes to preferences, with action 0 for hint text and other values for lock.
 * accept pushes preference values into switches, with action 2 for strike-through and other values
 * for hint text.
 */
public final class SettingSwitchListener implements SwitchButton.OnCheckedChangeListener, Consumer {

    public final int action;

    public final SettingActivity activity;

    public SettingSwitchListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (this.action) {
            case 0:
                SettingActivity settingActivity = this.activity;
                settingActivity.getPrefs().isHintTextStartNote.set(isChecked);
                return;
            default:
                settingActivity = this.activity;
                // With a password, checked stores true and unchecked stores false. Without a
                // password, checked with lockDialogShown false stores true and opens the dialog,
                // and every other case changes nothing.
                Object hadPassword = settingActivity.getPrefs().isHadPassword.get();
                if ((boolean) hadPassword && isChecked) {
                    settingActivity.getPrefs().isLock.set(true);
                } else {
                    hadPassword = settingActivity.getPrefs().isHadPassword.get();
                    if ((boolean) hadPassword && !isChecked) {
                        settingActivity.getPrefs().isLock.set(false);
                    } else if (isChecked && !settingActivity.lockDialogShown) {
                        settingActivity.getPrefs().isLock.set(true);
                        // The dialog gets the shared preferences and a no-op action, and its
                        // dismissal is routed to SettingDismissListener with code 1.
                        Dialog lockDialog = new LockDialog(settingActivity, settingActivity.getPrefs(), true, NoOpAction.INSTANCE);
                        lockDialog.setOnDismissListener(new SettingDismissListener(settingActivity, 1));
                        lockDialog.show();
                    }
                }
        }
    }

    @Override
    public final void accept(Object t) {
        switch (this.action) {
            case 2:
                SettingActivity settingActivity = this.activity;
                // Action 2 updates the strike-through switch, while 0, 1 and every other value
                // update the hint-text switch. The value must be a Boolean or the cast throws
                // ClassCastException.
                Boolean checked = (Boolean) t;
                SwitchButton switchButton = (SwitchButton) settingActivity.findCachedView(R.id.switchStrikeThoughCheckList);
                switchButton.setChecked(checked);
                return;
            default:
                settingActivity = this.activity;
                checked = (Boolean) t;
                switchButton = (SwitchButton) settingActivity.findCachedView(R.id.switchHintTextStartNote);
                switchButton.setChecked(checked);
        }
    }

}
