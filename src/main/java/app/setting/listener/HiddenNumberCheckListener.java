/*
 * Reacts to a compound button toggle in one of two hosts, chosen by action. Action 0 treats the
 * host as SettingActivity and, on check only, stores theme mode 0. Any other action treats it as
 * BlockActivity, copies the new state into its fields and config, persists it under
 * willBlockHidden and reports an activated or deactivated event.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import bravo.note.noteapp.feature.setting.SettingActivity;

import com.calldorado.blocking.BlockActivity;
import com.calldorado.configs.RQm;
import com.calldorado.stats.StatsReceiver;

public final class HiddenNumberCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 selects the settings path and every other value selects the block path, so the host passed
     * with it must match or onCheckedChanged throws ClassCastException.
     */
    public final int action;

    public final AppCompatActivity host;

    public HiddenNumberCheckListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.action) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) this.host;
                // Only checking writes themeMode 0. Unchecking leaves the current mode as it is.
                if (isChecked) {
                    settingActivity.getPrefs().themeMode.set(0);
                }
                return;
            default:
                BlockActivity blockActivity = (BlockActivity) this.host;
                blockActivity.n = isChecked;
                RQm config = blockActivity.o.e();
                config.i = isChecked;
                config.c("willBlockHidden", isChecked, true, false);

                String event = "call_blocking_hiddennumbers_deactivated";
                if (isChecked) {
                    event = "call_blocking_hiddennumbers_activated";
                }
                StatsReceiver.o(blockActivity.k, event, null);
        }
    }

}
