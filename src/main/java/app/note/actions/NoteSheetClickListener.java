/*
 * Handles two rows of the note's more-options sheet, chosen by action. With 0 it opens a FontSheet
 * fragment built with FontLabelUpdater and DismissSheetAction for this sheet. Any other value
 * shows the activity's search bar, focuses its search field and closes the sheet.
 */
package app.note.actions;

import android.view.View;
import android.widget.RelativeLayout;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.feature.note.NoteActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.note.inote.noteos.noteiphone.R;

import app.dialog.FontSheet;

public final class NoteSheetClickListener implements View.OnClickListener {

    public final int action;

    public final NoteActivity activity;

    /**
     * The sheet this row belongs to. It goes to the font sheet's callbacks in case 0 and is
     * dismissed in the other case.
     */
    public final BottomSheetDialog sheet;

    public NoteSheetClickListener(NoteActivity activity, BottomSheetDialog sheet, int action) {
        this.action = action;
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                new FontSheet(new FontLabelUpdater(activity, sheet), new DismissSheetAction(sheet)).show(activity.getSupportFragmentManager(), (String) null);
                return;
            default:
                RelativeLayout searchBar = (RelativeLayout) activity.findViewByIdCached(R.id.viewSearchNote);
                searchBar.setVisibility(0);
                ((LsEditText) activity.findViewByIdCached(R.id.editSearchNote)).requestFocus();
                sheet.dismiss();
                return;
        }
    }
}
