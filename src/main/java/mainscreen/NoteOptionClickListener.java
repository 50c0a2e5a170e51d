package mainscreen;

import android.app.Dialog;
import android.view.View;

import bravo.note.noteapp.feature.main.MainActivity;

import app.dialog.LockDialog;

import model.Note;

import notes.list.NoteListFragment;

import java.util.Collections;

/**
 * target must be a MainActivity for index 0 and a NoteListFragment for any other value, or the
 * cast throws.
 */
public final class NoteOptionClickListener implements View.OnClickListener {
   public final Object target;
   public final Dialog dialog;
   public final int index;
   public final Note note;

   public NoteOptionClickListener(Object target, Note note, Dialog dialog, int index) {
	   this.index = index;
	   this.target = target;
	   this.note = note;
	   this.dialog = dialog;

   }

   @Override
   public final void onClick(View v) {
	   switch (this.index) {
		   // Locks or unlocks the note, asking for a password first if none was set
		   case 0: {
			   MainActivity host = (MainActivity) this.target;
			   // With a password already set, the lock toggles at once based on note.hasPassword.
			   if (host.getPrefs().isHadPassword.get()) {
				   if (note.isLock) {
					   host.getNoteDao().setLockStatusByIds(Collections.singletonList(note.id), false);
				   } else {
					   host.getNoteDao().setLockStatusByIds(Collections.singletonList(note.id), true);
				   }
			   } else {
				   // With no password yet, ToggleLockAction gets the note and host to
				   // finish once a password is created.
				   new LockDialog(host, host.getPrefs(), false, new ToggleLockAction(note, host)).show();
			   }
			   // This dismiss happens right away, even while the password dialog is still open.
			   dialog.dismiss();
			   return;
		   }
		   default: {
			   NoteListFragment fragment = (NoteListFragment) this.target;
			   // Any other index deletes the note for good through the fragment's DAO.
			   fragment.getNoteDao().deleteNotes(note);
			   dialog.dismiss();
			   return;
		   }
	   }
   }
}
