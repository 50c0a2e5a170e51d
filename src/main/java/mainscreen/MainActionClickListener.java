package mainscreen;

import android.view.View;

import bravo.note.noteapp.feature.main.MainActivity;

import jvminternal.Intrinsics;

public final class MainActionClickListener implements View.OnClickListener {
   public final int index;
   public final MainActivity activity;

   public MainActionClickListener(MainActivity activity, int index) {
	   this.index = index;
	   this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
	   // Index 0 opens search. Any other value opens note options with the id 0L instead of a
	   // note's id.
	   switch (index) {
		   case 0: {
			   MainActivity host = this.activity;
			   Intrinsics.checkNotNullParameter(host, "this$0");
			   host.getNavigator().openSearch();
			   return;
		   }
		   default: {
			   MainActivity host = this.activity;
			   Intrinsics.checkNotNullParameter(host, "this$0");
			   host.getNavigator().openNoteOptions(0L);
			   return;
		   }
	   }
   }
}
