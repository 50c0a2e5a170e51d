/*
 * Observes note lists for the main screen. Index 0 writes the list's size to the all-notes label,
 * and any other value also pushes the list into the deleted-notes adapter.
 */
package mainscreen;

import androidx.lifecycle.Observer;

import adapters.NoteListAdapter;

import bravo.note.noteapp.common.widget.LsTextView;
import bravo.note.noteapp.feature.main.MainActivity;

import com.note.inote.noteos.noteiphone.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MainCountObserver implements Observer {
   public final MainActivity activity;
   public final int index;

   public MainCountObserver(MainActivity activity, int index) {
	   this.index = index;
	   this.activity = activity;
   }

   @Override
   public final void onChanged(Object it) {
	   switch (index) {
		   case 0: {
			   List notes = (List) it;
			   ((LsTextView) activity.getCachedView(R.id.tv_all_note)).setText(String.valueOf(notes.size()));
			   return;
		   }
		   default: {
			   List notes = (List) it;
			   NoteListAdapter deletedAdapter = activity.noteDeletedAdapter;
			   // If the list arrives before noteDeletedAdapter is set, this throws
			   // UninitializedPropertyAccessException naming noteDeleted.
			   if (deletedAdapter == null) {
				   Intrinsics.throwUninitializedPropertyAccessException("noteDeleted");
				   // Never reached, because the call above always throws.
				   throw null;
			   }
			   deletedAdapter.updateNotes(notes);
			   ((LsTextView) activity.getCachedView(R.id.tv_delete)).setText(String.valueOf(notes.size()));
			   return;
		   }
	   }
   }
}
