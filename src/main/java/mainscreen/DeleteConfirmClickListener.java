/*
 * Confirm button of the delete dialog: it can turn off later confirmations, moves the one note to
 * the trash with the current time, then closes the dialog.
 */
package mainscreen;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import bravo.note.noteapp.feature.main.MainActivity;

import com.note.inote.noteos.noteiphone.R;

import bravo.note.noteapp.data.db.NoteDao;

import java.util.Collections;

public final class DeleteConfirmClickListener implements View.OnClickListener {
   public final Dialog dialog;
   public final long noteId;
   public final MainActivity activity;

   public DeleteConfirmClickListener(Dialog dialog, MainActivity activity, long noteId) {
	   this.dialog = dialog;
	   this.activity = activity;
	   this.noteId = noteId;
   }

   @Override
   public final void onClick(View v) {
      // The checkbox turns off the delete confirmation for later deletes
      if (((CheckBox) dialog.findViewById(R.id.checkbox_delete)).isChecked()) {
       activity.getPrefs().isFirstDelete.set(Boolean.FALSE);
      }
      // The id is wrapped in a list for the bulk DAO call; true with the current millis marks the
      // note deleted, the reverse of restoring with false and 0L.
      activity.getNoteDao().moveNotesToTrash(Collections.singletonList(noteId), true, System.currentTimeMillis());
      dialog.dismiss();
   }
}
