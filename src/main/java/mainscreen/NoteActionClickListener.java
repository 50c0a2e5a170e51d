/*
 * Click handler for a note's action dialog, where the constructor overload fixes the action:
 * (activity, note, dialog) deletes and (note, activity, dialog) toggles the pin. The dialog is
 * dismissed after either change.
 */
package mainscreen;

import android.app.Dialog;
import android.view.View;

import bravo.note.noteapp.feature.main.MainActivity;

import bravo.note.noteapp.data.db.NoteDao;

import model.Note;

import java.util.Collections;

public final class NoteActionClickListener implements View.OnClickListener {
   public final Note note;
   public final MainActivity activity;
   public final int index;
   public final Dialog dialog;

   public NoteActionClickListener(MainActivity activity, Note note, Dialog dialog) {
	   this.index = 0;
	   this.activity = activity;
	   this.note = note;
	   this.dialog = dialog;
   }

   public NoteActionClickListener(Note note, MainActivity activity, Dialog dialog) {
	   this.index = 1;
	   this.note = note;
	   this.activity = activity;
	   this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
	   switch (this.index) {
		   case 0: {
			   // While isFirstDelete is true, the user is asked to confirm. Once the confirm
			   // dialog's checkbox clears it, the note goes straight to the trash, stamped with
			   // the current time.
			   if (activity.getPrefs().isFirstDelete.get()) {
				   activity.showDeleteDialog(note.id);
			   } else {
				   activity.getNoteDao().moveNotesToTrash(Collections.singletonList(note.id), true, System.currentTimeMillis());
			   }
			   dialog.dismiss();
			   return;
		   }
		   // Toggles the pinned state of the note
		   default: {
			   note.isPin ^= true;
			   activity.getNoteDao().updatePin(note.id, note.isPin);
			   dialog.dismiss();
			   return;
		   }
	   }
   }
}
