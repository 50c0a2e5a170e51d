package app.setting.listener;

import bravo.note.noteapp.feature.setting.SettingActivity;

import com.note.inote.noteos.noteiphone.R;
import com.suke.widget.SwitchButton;

import ed.b0_2;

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
                SettingActivity this$0 = this.activity;
                int ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                // Writes the switch state directly instead of flipping the stored value, so
                // repeated calls with the same state have no further effect.
                this$0.getPrefs().isAutoSave.set(isChecked);
                return;
            case 1:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                this$0.getPrefs().isNewCheckListTop.set(isChecked);
                return;
            default:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                this$0.getPrefs().isStrikeThoughCheckList.set(isChecked);
        }
    }

    @Override
    public final void accept(Object t) {
        // Action 3 updates the newCheckListTop switch. Every other value, including 0, updates the
        // autoSave switch.
        switch (this.action) {
            case 3:
                SettingActivity this$0 = this.activity;
                Boolean it = (Boolean) t;
                int ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                SwitchButton switchButton = (SwitchButton) this$0.findCachedView(R.id.switchNewCheckListTop);
                b0_2.j(it, "it");
                // The Boolean is unboxed, so a null value throws a NullPointerException.
                switchButton.setChecked(it);
                return;
            default:
                this$0 = this.activity;
                it = (Boolean) t;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                switchButton = (SwitchButton) this$0.findCachedView(R.id.switchAutoSave);
                b0_2.j(it, "it");
                switchButton.setChecked(it);
        }
    }

}
