package mainscreen;

import androidx.lifecycle.Observer;

import adapters.NoteListAdapter;

import bravo.note.noteapp.common.widget.LsTextView;
import bravo.note.noteapp.feature.main.MainActivity;

import com.note.inote.noteos.noteiphone.R;

import java.util.List;

import notes.list.NoteListFragment;

public final class NoteListObserver implements Observer {
   public final int index;
   public final MainActivity activity;

   /** Set only by the trash page's constructor, for index 2. */
   public final NoteListFragment fragment;

   public NoteListObserver(MainActivity activity, int index) {
	   this.index = index;
	   this.activity = activity;
	   this.fragment = null;
   }

   public NoteListObserver(NoteListFragment fragment, int index) {
	   this.index = index;
	   this.activity = null;
	   this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object it) {
	   // Index 0 feeds the regular adapter, 2 the trash page. Any other value feeds the pinned adapter and also
	   // refreshes the pinned count label.
	   switch (index) {
		   case 0: {
			   List notes = (List) it;
			   NoteListAdapter adapter = activity.getNoteAdapter();
			   adapter.updateNotes(notes);
			   return;
		   }
		   case 2: {
			   // Index 2 feeds the trash page's list.
			   this.fragment.getAdapter().updateNotes((List) it);
			   return;
		   }
		   default: {
			   List notes = (List) it;
			   NoteListAdapter adapter = activity.getNotePinnedAdapter();
			   adapter.updateNotes(notes);
			   ((LsTextView) activity.getCachedView(R.id.tv_pinned)).setText(String.valueOf(notes.size()));
			   return;
		   }
	   }
   }
}
