package app.note.actions;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.feature.note.NoteActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.note.inote.noteos.noteiphone.R;

import app.dialog.FontSheet;

/**
 * Handles items on the "more" sheet: 0 opens the font picker, and any other value opens the
 * in-note search bar.
 */
public final class NoteSheetClickListener implements View.OnClickListener {

    public final int action;

    public final NoteActivity activity;

    public final BottomSheetDialog sheet;

    public NoteSheetClickListener(NoteActivity noteActivity, BottomSheetDialog bottomSheetDialog, int i) {
        this.action = i;
        this.activity = noteActivity;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NoteActivity noteActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.sheet;
                // The font sheet gets one action that updates the font label on this sheet and
                // another that dismisses it. The "more" sheet stays open here.
                new FontSheet(new FontLabelUpdater(noteActivity, bottomSheetDialog), new DismissSheetAction(bottomSheetDialog)).show(noteActivity.getSupportFragmentManager(), (String) null);
                return;
            default:
                NoteActivity noteActivity2 = this.activity;
                AppCompatDialog appCompatDialog = this.sheet;
                RelativeLayout relativeLayout = (RelativeLayout) noteActivity2.findViewByIdCached(R.id.viewSearchNote);
                // 0 is VISIBLE. The search field takes focus before the sheet closes.
                relativeLayout.setVisibility(0);
                ((LsEditText) noteActivity2.findViewByIdCached(R.id.editSearchNote)).requestFocus();
                appCompatDialog.dismiss();
                return;
        }
    }
}
