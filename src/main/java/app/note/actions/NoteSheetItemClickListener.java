package app.note.actions;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import bravo.note.noteapp.feature.note.NoteActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.note.inote.noteos.noteiphone.R;

import app.dialog.LockDialog;
import app.helpers.ContextUtils;

/**
 * Handles items on the "more" sheet: 0 toggles pin, 1 toggles lock, and any other value opens the
 * share dialog.
 */
public final class NoteSheetItemClickListener implements View.OnClickListener {

    public final int action;

    public final NoteActivity activity;

    public final BottomSheetDialog sheet;

    public NoteSheetItemClickListener(NoteActivity noteActivity, BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.activity = noteActivity;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NoteActivity noteActivity = this.activity;
                AppCompatDialog appCompatDialog = this.sheet;
                // Setting this flag lets the save-on-leave path in NoteMenuClickListener store the
                // new pin state. The toggle itself only changes memory.
                noteActivity.hasContent = true;
                // The label is chosen from the new state, so a pinned note offers "unpin".
                noteActivity.isFavorite = !noteActivity.isFavorite;
                int i3 = noteActivity.isFavorite ? R.string.unPin : R.string.pin;
                TextView textView = (AppCompatTextView) appCompatDialog.findViewById(R.id.textPin);
                textView.setText(noteActivity.getString(i3));
                return;
            case 1:
                NoteActivity noteActivity2 = this.activity;
                BottomSheetDialog bottomSheetDialog2 = this.sheet;
                // Set even when the lock dialog is cancelled below.
                noteActivity2.hasContent = true;
                // Locking is only possible once a password has been set
                if (noteActivity2.getPrefs().isHadPassword.get().booleanValue()) {
                    // With a password already set, the lock flips at once and no dialog is shown.
                    noteActivity2.isLocked = !noteActivity2.isLocked;
                    int i5 = noteActivity2.isLocked ? R.string.unlock : R.string.lock;
                    TextView textView2 = (AppCompatTextView) bottomSheetDialog2.findViewById(R.id.textLock);
                    textView2.setText(noteActivity2.getString(i5));
                    return;
                }
                // With no password yet, the lock dialog runs first. ToggleLockAction receives the
                // sheet.
                new LockDialog(noteActivity2, noteActivity2.getPrefs(), false, new ToggleLockAction(noteActivity2, bottomSheetDialog2)).show();
                return;
            default:
                NoteActivity noteActivity3 = this.activity;
                BottomSheetDialog bottomSheetMore = this.sheet;
                // Same theme rule as the menu: 0 is night, 1 is day, and otherwise the system dark
                // mode decides.
                int i7 = (noteActivity3.getPrefs().themeMode.get() == null || noteActivity3.getPrefs().themeMode.get().intValue() != 0) ? ((noteActivity3.getPrefs().themeMode.get() == null || noteActivity3.getPrefs().themeMode.get().intValue() != 1) && ContextUtils.isDarkMode(noteActivity3)) ? R.style.SheetDialog_Night : R.style.SheetDialog : R.style.SheetDialog_Night;
                Dialog dialog = new Dialog(noteActivity3, i7);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_share);
                // 90% of the screen width. -2 below is WRAP_CONTENT.
                int intValue = (int) (noteActivity3.getResources().getDisplayMetrics().widthPixels * 0.9d);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(intValue, -2);
                }
                ((RadioButton) dialog.findViewById(R.id.radio_share_text)).setOnCheckedChangeListener(new ShareTextCheckListener(noteActivity3, dialog, bottomSheetMore));
                ((RadioButton) dialog.findViewById(R.id.radio_share_image)).setOnCheckedChangeListener(new ShareImageCheckListener(noteActivity3, dialog, bottomSheetMore));
                dialog.show();
                return;
        }
    }
}
