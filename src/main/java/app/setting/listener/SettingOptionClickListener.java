/*
 * Each branch of onClick acts on the SettingActivity it was built with. The hint and lock rows
 * read a preference and write the opposite value. With no password set, the lock row instead turns
 * the lock on and opens a LockDialog whose dismissal goes to an ActivityDismissListener. The
 * backup row opens BackupActivity only if the permission manager reports permission and otherwise
 * requests it with code 1, and the default row builds a support email with device details.
 */
package app.setting.listener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.dialog.LockDialog;
import app.dialog.NoOpAction;

import app.di.Navigator;

import bravo.note.noteapp.feature.backup.BackupActivity;
import bravo.note.noteapp.feature.setting.SettingActivity;

import com.note.inote.noteos.noteiphone.R;

import mainscreen.ActivityDismissListener;

/**
 * Shared click handler for setting rows. The action value picks among hint text, upgrade, lock,
 * backup and support email.
 */
public final class SettingOptionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 pick a row, and any other value, negative included, sends the support email.
     */
    public final int action;

    public final SettingActivity activity;

    public SettingOptionClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                SettingActivity settingActivity = this.activity;
                boolean hintTextStartNote = (boolean) settingActivity.getPrefs().isHintTextStartNote.get();
                settingActivity.getPrefs().isHintTextStartNote.set(!hintTextStartNote);
                return;
            case 1:
                settingActivity = this.activity;
                settingActivity.getNavigator().showIap();
                return;
            case 2:
                settingActivity = this.activity;
                Object hadPassword = settingActivity.getPrefs().isHadPassword.get();
                if ((boolean) hadPassword) {
                    boolean lock = (boolean) settingActivity.getPrefs().isLock.get();
                    settingActivity.getPrefs().isLock.set(!lock);
                } else {
                    // No password yet: enable the lock and ask for one
                    settingActivity.getPrefs().isLock.set(true);
                    // SettingSwitchListener opens its own LockDialog only while lockDialogShown is
                    // false, so setting it here keeps that path from showing a second dialog.
                    settingActivity.lockDialogShown = true;
                    Dialog lockDialog = new LockDialog(settingActivity, settingActivity.getPrefs(), true, NoOpAction.INSTANCE);
                    lockDialog.setOnDismissListener(new ActivityDismissListener(settingActivity, 1));
                    lockDialog.show();
                }
                return;
            case 3:
                settingActivity = this.activity;
                if (settingActivity.getPermissionManager().hasPermission()) {
                    Navigator navigator = settingActivity.getNavigator();
                    navigator.startActivity(new Intent(navigator.context, BackupActivity.class));
                    return;
                } else {
                    // Without permission, this click only requests it with request code 1 and does
                    // not open the backup screen.
                    settingActivity.getPermissionManager().requestPermission(settingActivity, 1);
                    return;
                }
            default:
                settingActivity = this.activity;
                Navigator navigator = settingActivity.getNavigator();
                Intent sendEmail = new Intent(Intent.ACTION_SENDTO);
                sendEmail.setData(Uri.parse("mailto:"));
                sendEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                final String appName = navigator.context.getString(R.string.app_name);
                sendEmail.putExtra(Intent.EXTRA_SUBJECT, appName + " Support");
                // The body trailer lists the package name, a fixed version string, device brand
                // and model, SDK level and whether the app is upgraded, each on its own line
                // except the last.
                String textBuilder = new StringBuilder("Package: ")
                        .append(navigator.context.getPackageName())
                        .append('\n').toString();
                textBuilder += "Version: 912112.0\n";
                textBuilder += "Device: " + Build.BRAND + " " + Build.MODEL + "\n";
                textBuilder += "SDK: " + Build.VERSION.SDK_INT + "\n";
                textBuilder += "Upgraded: " + ((Boolean) navigator.prefs.isUpgraded.get()).booleanValue();
                // The leading four newlines leave room above the divider line for the user's
                // message, with the device details placed after it.
                sendEmail.putExtra(Intent.EXTRA_TEXT, "\n\n" + "\n" + "\n" + "--- Please write your message above this line ---\n\n" + textBuilder);
                navigator.startActivity(sendEmail);
        }
    }

}
