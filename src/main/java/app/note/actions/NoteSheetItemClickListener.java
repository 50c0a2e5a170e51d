/*
 * Handles the pin, lock and share rows of the more-options sheet, chosen by action 0, 1 and any
 * other value. Pin and lock flip flags on the activity, relabel their row and set hasContent,
 * which NoteMenuClickListener's leave branch checks before storing when auto-save is off. Share
 * opens a dialog whose two radio buttons hand off to ShareTextCheckListener and
 * ShareImageCheckListener. Each of those is given this sheet so that it can close both.
 */
package app.note.actions;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import bravo.note.noteapp.feature.note.NoteActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.note.inote.noteos.noteiphone.R;

import app.dialog.LockDialog;
import app.helpers.ContextUtils;

public final class NoteSheetItemClickListener implements View.OnClickListener {

    public final int action;

    public final NoteActivity activity;

    public final BottomSheetDialog sheet;

    public NoteSheetItemClickListener(NoteActivity activity, BottomSheetDialog sheet, int action) {
        this.action = action;
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Set before the toggle, so the note counts as edited even if it is pinned and
                // then unpinned again.
                activity.hasContent = true;
                activity.isFavorite = !activity.isFavorite;
                // The label names the next action, so a pinned note reads unPin.
                int pinStringId = activity.isFavorite ? R.string.unPin : R.string.pin;
                TextView pinLabel = (AppCompatTextView) sheet.findViewById(R.id.textPin);
                pinLabel.setText(activity.getString(pinStringId));
                return;
            case 1:
                activity.hasContent = true;
                // Locking is only possible once a password has been set
                if (activity.getPrefs().isHadPassword.get().booleanValue()) {
                    activity.isLocked = !activity.isLocked;
                    int lockStringId = activity.isLocked ? R.string.unlock : R.string.lock;
                    TextView lockLabel = (AppCompatTextView) sheet.findViewById(R.id.textLock);
                    lockLabel.setText(activity.getString(lockStringId));
                    return;
                }
                // Without a password, LockDialog is shown with false and a ToggleLockAction for
                // this sheet. isLocked is not changed here, though hasContent is already true.
                new LockDialog(activity, activity.getPrefs(), false, new ToggleLockAction(activity, sheet)).show();
                return;
            default:
                // Same theme rule as the menu: themeMode 0 gives night, 1 gives day, and anything
                // else follows the device's dark mode.
                int theme = (activity.getPrefs().themeMode.get() == null || activity.getPrefs().themeMode.get().intValue() != 0) ? ((activity.getPrefs().themeMode.get() == null || activity.getPrefs().themeMode.get().intValue() != 1) && ContextUtils.isDarkMode(activity)) ? R.style.SheetDialog_Night : R.style.SheetDialog : R.style.SheetDialog_Night;
                Dialog dialog = new Dialog(activity, theme);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_share);
                // 90% of the screen width, with a height of WRAP_CONTENT below.
                int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9d);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(width, -2);
                }
                ((RadioButton) dialog.findViewById(R.id.radio_share_text)).setOnCheckedChangeListener(new ShareTextCheckListener(activity, dialog, sheet));
                ((RadioButton) dialog.findViewById(R.id.radio_share_image)).setOnCheckedChangeListener(new ShareImageCheckListener(activity, dialog, sheet));
                dialog.show();
                return;
        }
    }
}
