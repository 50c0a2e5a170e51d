package app.setting.listener;

import android.app.Dialog;

import app.dialog.LockDialog;
import app.dialog.NoOpAction;

import bravo.note.noteapp.feature.setting.SettingActivity;

import com.note.inote.noteos.noteiphone.R;
import com.suke.widget.SwitchButton;

import ed.b0_2;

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
                SettingActivity this$0 = this.activity;
                int ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                this$0.getPrefs().isHintTextStartNote.set(isChecked);
                return;
            default:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                Object obj = this$0.getPrefs().isHadPassword.get();
                b0_2.j(obj, "prefs.isHadPassword.get()");
                // With a password, the lock follows the switch. Without one, turning it on sets
                // the lock and opens a dialog unless one was already shown. Turning it off without
                // a password changes nothing.
                if ((boolean) obj && isChecked) {
                    this$0.getPrefs().isLock.set(true);
                } else {
                    obj = this$0.getPrefs().isHadPassword.get();
                    b0_2.j(obj, "prefs.isHadPassword.get()");
                    if ((boolean) obj && !isChecked) {
                        this$0.getPrefs().isLock.set(false);
                    } else if (isChecked && !this$0.lockDialogShown) {
                        this$0.getPrefs().isLock.set(true);
                        Dialog lockDialog = new LockDialog(this$0, this$0.getPrefs(), true, NoOpAction.INSTANCE);
                        lockDialog.setOnDismissListener(new SettingDismissListener(this$0, 1));
                        lockDialog.show();
                    }
                }
        }
    }

    @Override
    public final void accept(Object t) {
        switch (this.action) {
            case 2:
                SettingActivity this$0 = this.activity;
                Boolean it = (Boolean) t;
                int ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                // The view must be a SwitchButton. The Boolean is unboxed, so a null value throws
                // a NullPointerException.
                SwitchButton switchButton = (SwitchButton) this$0.findCachedView(R.id.switchStrikeThoughCheckList);
                b0_2.j(it, "it");
                switchButton.setChecked(it);
                return;
            default:
                this$0 = this.activity;
                it = (Boolean) t;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                switchButton = (SwitchButton) this$0.findCachedView(R.id.switchHintTextStartNote);
                b0_2.j(it, "it");
                switchButton.setChecked(it);
        }
    }

}
