package app.setting.listener;

import android.content.Intent;
import android.view.View;

import app.helpers.ContextUtils;

import fenrobex.SyncFirebaseConfig;
import fenrobex.BackgroundTask;

import bravo.note.noteapp.feature.setting.SettingActivity;

import kotlin.Unit;

import ed.b0_2;

/**
 * Shared click handler for setting rows. The action value selects the row.
 */
public final class SettingActionClickListener implements View.OnClickListener {

    public final int action;

    public final SettingActivity activity;

    public SettingActionClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 closes the screen, 1 to 3 flip autoSave, newCheckListTop and
        // strikeThroughCheckList, and 4 shares the store link. Any other value starts a backup
        // sync.
        switch (this.action) {
            case 0:
                SettingActivity this$0 = this.activity;
                int ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                boolean isAutoSave = (boolean) this$0.getPrefs().isAutoSave.get();
                this$0.getPrefs().isAutoSave.set(!isAutoSave);
                return;
            case 2:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                boolean isNewCheckListTop = (boolean) this$0.getPrefs().isNewCheckListTop.get();
                this$0.getPrefs().isNewCheckListTop.set(!isNewCheckListTop);
                return;
            case 3:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                boolean isStrikeThroughCheckList = (boolean) this$0.getPrefs().isStrikeThoughCheckList.get();
                this$0.getPrefs().isStrikeThoughCheckList.set(!isStrikeThroughCheckList);
                return;
            case 4:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                // A null chooser title leaves the system share picker untitled.
                this$0.getNavigator().startActivity(Intent.createChooser(
                        new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT,
                                        "http://play.google.com/store/apps/details?id=com.note.inote.noteos.noteiphone"), null));
                return;
            default:
                this$0 = this.activity;
                ZERO = SettingActivity.ZERO;
                b0_2.k(this$0, "this$0");
                // With no network, only a toast is shown and no work is subscribed.
                if (ContextUtils.isNetworkConnected(this$0)) {
                    SyncFirebaseConfig preferences = this$0.preferences;
                    // syncFirebaseConfig must be assigned before this row is clicked. If b0_2.s
                    // returns, throw null raises a NullPointerException.
                    if (preferences == null) {
                        b0_2.s("syncFirebaseConfig");
                        throw null;
                    }
                    BackgroundTask.Companion.subscribeWork(preferences, Unit.INSTANCE, BackgroundTask.NoopCallback.INSTANCE);
                } else {
                    ContextUtils.showToast(this$0, "Please check your internet!");
                }
                return;
        }
    }
}
