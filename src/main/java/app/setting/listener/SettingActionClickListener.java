/*
 * Handles clicks on several SettingActivity rows, with the row picked by action. Action 0 closes
 * the activity, and actions 1 to 3 flip a stored boolean by reading it and writing its negation.
 * Action 4 opens a share chooser with a store link, and any other value starts a background config
 * sync when the device is online or shows a toast when it is not.
 */
package app.setting.listener;

import android.content.Intent;
import android.view.View;

import app.helpers.ContextUtils;

import fenrobex.SyncFirebaseConfig;
import fenrobex.BackgroundTask;

import bravo.note.noteapp.feature.setting.SettingActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActionClickListener implements View.OnClickListener {

    /**
     * Any value above 4 or below 0 falls to the sync branch in onClick.
     */
    public final int action;

    public final SettingActivity activity;

    public SettingActionClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                SettingActivity settingActivity = this.activity;
                settingActivity.finish();
                return;
            case 1:
                settingActivity = this.activity;
                // The toggle takes the current value, so true is stored as false and false as
                // true, and the cast requires the stored value to be a Boolean.
                boolean isAutoSave = (boolean) settingActivity.getPrefs().isAutoSave.get();
                settingActivity.getPrefs().isAutoSave.set(!isAutoSave);
                return;
            case 2:
                settingActivity = this.activity;
                boolean isNewCheckListTop = (boolean) settingActivity.getPrefs().isNewCheckListTop.get();
                settingActivity.getPrefs().isNewCheckListTop.set(!isNewCheckListTop);
                return;
            case 3:
                settingActivity = this.activity;
                boolean isStrikeThroughCheckList = (boolean) settingActivity.getPrefs().isStrikeThoughCheckList.get();
                settingActivity.getPrefs().isStrikeThoughCheckList.set(!isStrikeThroughCheckList);
                return;
            case 4:
                settingActivity = this.activity;
                // Passing null as the chooser title leaves the system default title, and the
                // shared text is the store link alone.
                settingActivity.getNavigator().startActivity(Intent.createChooser(
                        new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT,
                                        "http://play.google.com/store/apps/details?id=com.note.inote.noteos.noteiphone"), null));
                return;
            default:
                settingActivity = this.activity;
                // The network check comes first, so an offline click only shows the toast and
                // never touches syncFirebaseConfig.
                if (ContextUtils.isNetworkConnected(settingActivity)) {
                    SyncFirebaseConfig syncFirebaseConfig = settingActivity.syncFirebaseConfig;
                    // syncFirebaseConfig must be assigned before this row is clicked. If Intrinsics.throwUninitializedPropertyAccessException
                    // returns, throw null raises a NullPointerException.
                    if (syncFirebaseConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("syncFirebaseConfig");
                        throw null;
                    }
                    BackgroundTask.Companion.subscribeWork(syncFirebaseConfig, Unit.INSTANCE, BackgroundTask.NoopCallback.INSTANCE);
                } else {
                    ContextUtils.showToast(settingActivity, "Please check your internet!");
                }
                return;
        }
    }
}
