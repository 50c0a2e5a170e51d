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
	   // Index 0 opens the pro screen. Any other value opens the editor on a new note (id 0L).
	   switch (index) {
		   case 0: {
			   MainActivity host = this.activity;
			   Intrinsics.checkNotNullParameter(host, "this$0");
			   host.getNavigator().showIap();
			   return;
		   }
		   default: {
			   MainActivity host = this.activity;
			   Intrinsics.checkNotNullParameter(host, "this$0");
			   host.getNavigator().openNote(0L);
			   return;
		   }
	   }
   }
}
