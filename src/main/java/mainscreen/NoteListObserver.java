package mainscreen;

import androidx.lifecycle.Observer;

import app.base.NoteListAdapter;

import bravo.note.noteapp.common.widget.LsTextView;
import bravo.note.noteapp.feature.main.MainActivity;

import com.note.inote.noteos.noteiphone.R;

import jvminternal.Intrinsics;

import java.util.List;

public final class NoteListObserver implements Observer {
   public final int index;
   public final MainActivity activity;

   public NoteListObserver(MainActivity activity, int index) {
	   this.index = index;
	   this.activity = activity;
   }

   @Override
   public final void onChanged(Object it) {
	   // Index 0 feeds the regular adapter. Any other value feeds the pinned adapter and also
	   // refreshes the pinned count label.
	   switch (index) {
		   case 0: {
			   MainActivity host = this.activity;
			   List notes = (List) it;
			   Intrinsics.checkNotNullParameter(host, "this$0");
			   NoteListAdapter adapter = host.getNoteAdapter();
			   // A null list fails here, before it reaches the adapter.
			   Intrinsics.checkNotNullExpressionValue(notes, "it");
			   adapter.submitList(notes);
			   return;
		   }
		   default: {
			   MainActivity host = this.activity;
			   List notes = (List) it;
			   Intrinsics.checkNotNullParameter(host, "this$0");
			   NoteListAdapter adapter = host.getNotePinnedAdapter();
			   Intrinsics.checkNotNullExpressionValue(notes, "it");
			   adapter.submitList(notes);
			   ((LsTextView) host.getCachedView(R.id.tv_pinned)).setText(String.valueOf(notes.size()));
			   return;
		   }
	   }
   }
}
