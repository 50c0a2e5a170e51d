/*
 * Handles clicks on the main screen's menu and rating card, with the action fixed by the index
 * given at construction. Page switches put an activity-supplied fragment into frameLayout, commit,
 * and close the menu. The rating action records the choice, hides the card and opens the store
 * page.
 */
package mainscreen;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bravo.note.noteapp.feature.main.MainActivity;

import com.note.inote.noteos.noteiphone.R;

public final class MainFragmentClickListener implements View.OnClickListener {
   public final MainActivity activity;
   public final int index;

   public MainFragmentClickListener(MainActivity activity, int index) {
	   this.activity = activity;
	   this.index = index;
   }

   @Override
   public final void onClick(View v) {
	   // Index 0 places the all-notes page and index 1 the recently-deleted page in frameLayout, and both
	   // hide the menu. Any other value handles the rating card.
	   switch (index) {
		   case 0: {
			   FragmentManager fragmentManager = activity.getSupportFragmentManager();
			   FragmentTransaction transaction = fragmentManager.beginTransaction();
			   // replace removes whatever fragment is in that container, so only one page shows at
			   // a time.
			   transaction.replace(activity.getCachedView(R.id.frameLayout).getId(), activity.getAllNotesFragment());
			   transaction.commit();
			   activity.hideMenu();
			   return;
		   }
		   case 1: {
			   FragmentManager fragmentManager = activity.getSupportFragmentManager();
			   FragmentTransaction transaction = fragmentManager.beginTransaction();
			   transaction.replace(activity.getCachedView(R.id.frameLayout).getId(), activity.getDeletedNotesFragment());
			   transaction.commit();
			   activity.hideMenu();
			   return;
		   }
		   default: {
			   // The flag is saved before the card is hidden and the store opens.
			   activity.getPrefs().checkRatingApp.set(Boolean.TRUE);
			   activity.getCachedView(R.id.cardRating).setVisibility(View.GONE);
			   activity.getNavigator().openStorePage();
			   return;
		   }
	   }
   }
}
