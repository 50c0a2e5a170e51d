/*
 * Click handler for a note's dialog whose index fixes the target type. With 0 the target must be a
 * MainActivity and the note is opened; otherwise it must be a NoteListFragment and the note is
 * taken out of the trash. The dialog is dismissed in both cases.
 */
package mainscreen;

import android.app.Dialog;
import android.view.View;

import bravo.note.noteapp.feature.main.MainActivity;

import model.Note;

import notes.list.NoteListFragment;

public final class NoteRemoveClickListener implements View.OnClickListener {
   public final Object target;
   public final Dialog dialog;
   public final int index;
   public final Note note;

   public NoteRemoveClickListener(Object target, Note note, Dialog dialog, int index) {
	   this.index = index;
	   this.target = target;
	   this.note = note;
	   this.dialog = dialog;

   }

   @Override
   public final void onClick(View v) {
	   switch (this.index) {
		   case 0: {
			   // A target of the other type throws ClassCastException here.
			   MainActivity host = (MainActivity) this.target;
			   // Opens this note in the editor.
			   host.getNavigator().openNote(note.id);
			   dialog.dismiss();
			   return;
		   }
		   default: {
			   NoteListFragment fragment = (NoteListFragment) this.target;
			   // Restores the note from the trash, with no confirmation.
			   fragment.getNoteDao().updateDeleteState(note.id, false, 0L);
			   dialog.dismiss();
			   return;
		   }
	   }

   }
}
