/*
 * Handles the confirm button of the delete-note dialog. On click it reads the dialog's checkbox
 * and may clear the isFirstDelete preference, then moves this one note to the trash with the
 * current time, dismisses the dialog and finishes the activity.
 */
package app.note.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import bravo.note.noteapp.feature.note.NoteActivity;

import com.note.inote.noteos.noteiphone.R;

import bravo.note.noteapp.data.db.NoteDao;
import kotlin.collections.CollectionsKt;

public final class DeleteConfirmClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final NoteActivity activity;

    /**
     * Copied from activity.noteId when the dialog was built, so the note trashed is the one that
     * was open then.
     */
    public final long noteId;

    public DeleteConfirmClickListener(Dialog dialog, NoteActivity activity, long noteId) {
        this.activity = activity;
        this.noteId = noteId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        NoteActivity noteActivity = this.activity;
        long noteId = this.noteId;
        // "Don't ask again" turns the confirmation off
        if (((CheckBox) dialog.findViewById(R.id.checkbox_delete)).isChecked()) {
            // With the flag false, NoteMenuClickListener's delete branch skips this dialog and
            // trashes at once.
            noteActivity.getPrefs().isFirstDelete.set(Boolean.FALSE);
        }
        // Moves the note to the trash, dated now.
        noteActivity.getNoteDao().moveNotesToTrash(CollectionsKt.listOf(noteId), true, System.currentTimeMillis());
        dialog.dismiss();
        noteActivity.finish();
    }
}
