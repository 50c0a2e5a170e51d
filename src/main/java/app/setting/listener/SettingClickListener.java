package app.setting.listener;

import android.view.View;

import bravo.note.noteapp.feature.setting.SettingActivity;

import app.ads.lzO;

import com.calldorado.Calldorado;
import com.calldorado.hSr;

/**
 * One listener class serves several setting rows. The action value chooses the row's behaviour.
 */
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
                SettingActivity this$0 = this.activity;
                int ZERO = SettingActivity.ZERO;
                // Reads the stored value and writes its inverse. The boolean cast throws a
                // NullPointerException if the preference yields null.
                boolean checked = (boolean) this$0.getPrefs().isMoveCheckListTop.get();
                this$0.getPrefs().isMoveCheckListTop.set(!checked);
                return;
            case 1:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                checked = (boolean) this$0.getPrefs().isLinksMailClicks.get();
                this$0.getPrefs().isLinksMailClicks.set(!checked);
                return;
            case 2:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                String TAG = Calldorado.a;
                // Runtime exceptions are logged and swallowed so this row cannot crash the click
                // handler.
                try {
                    hSr.c(this$0);
                } catch (RuntimeException e) {
                    lzO.DAG(Calldorado.a, e.getMessage());
                    e.printStackTrace();
                }
                return;
            case 3:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                this$0.getNavigator().openRatingDialog();
                return;
            default:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                this$0.getNavigator().showPrivacy();
                return;
        }
    }

}
