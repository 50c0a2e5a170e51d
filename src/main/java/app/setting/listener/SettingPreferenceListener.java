package app.setting.listener;

import app.di.UpdateCheck;

import app.helpers.ContextUtils;

import bravo.note.noteapp.feature.setting.SettingActivity;

import com.note.inote.noteos.noteiphone.R;
import com.suke.widget.SwitchButton;

import ed.b0_2;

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
                SettingActivity this$0 = this.activity;
                // The result object is not read. The toast depends only on getConfigApp's fetched
                // and outdated flags.
                UpdateCheck.Result it = (UpdateCheck.Result) o;
                int ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                // An unfetched config is reported as a connection problem, whatever outdated
                // holds.
                if (this$0.getConfigApp().fetched) {
                    if (this$0.getConfigApp().outdated) {
                        ContextUtils.showToast(this$0, "Old version, please update at google play store!");
                    } else {
                        ContextUtils.showToast(this$0, "The app is the latest version!");
                    }
                } else {
                    ContextUtils.showToast(this$0, "Something wrong, please check your internet!");
                }
                return;
            case 3:
                this$0 = this.activity;
                Boolean it2 = (Boolean) o;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                SwitchButton switchButton = (SwitchButton) this$0.findCachedView(R.id.switchMoveCheckListTop);
                b0_2.j(it2, "it");
                switchButton.setChecked(it2);
                return;
            case 4:
                this$0 = this.activity;
                it2 = (Boolean) o;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                SwitchButton switchButton1 = (SwitchButton) this$0.findCachedView(R.id.switchLinksMailClicks);
                b0_2.j(it2, "it");
                switchButton1.setChecked(it2);
                return;
            default:
                this$0 = this.activity;
                it2 = (Boolean) o;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                // Mirrors the lock preference into its switch, so setting lock elsewhere also
                // moves this switch.
                SwitchButton switchButton2 = (SwitchButton) this$0.findCachedView(R.id.switchLock);
                b0_2.j(it2, "it");
                // The Boolean is unboxed, so a null value throws a NullPointerException.
                switchButton2.setChecked(it2);
        }
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (this.action) {
            case 1:
                SettingActivity this$0 = this.activity;
                int ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                this$0.getPrefs().isMoveCheckListTop.set(isChecked);
                break;
            default:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                this$0.getPrefs().isLinksMailClicks.set(isChecked);
        }
    }

}
