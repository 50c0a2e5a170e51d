package mainscreen;

import android.view.View;

import bravo.note.noteapp.feature.main.MainActivity;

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
			   activity.getNavigator().showIap();
			   return;
		   }
		   default: {
			   activity.getNavigator().openNote(0L);
			   return;
		   }
	   }
   }
}
