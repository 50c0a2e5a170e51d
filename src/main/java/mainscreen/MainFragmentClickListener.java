package mainscreen;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bravo.note.noteapp.feature.main.MainActivity;

import com.note.inote.noteos.noteiphone.R;

import jvminternal.Intrinsics;

import notes.list.NoteListFragment;

import app.notes.list.NotesFragment;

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
			   MainActivity host = this.activity;
			   Intrinsics.checkNotNullParameter(host, "this$0");
			   FragmentManager fragmentManager = host.getSupportFragmentManager();
			   FragmentTransaction transaction = fragmentManager.beginTransaction();
			   transaction.replace(((FrameLayout) host.getCachedView(R.id.frameLayout)).getId(), (NotesFragment) host.getContentFragment());
			   transaction.commit();
			   host.hideMenu();
			   return;
		   }
		   case 1: {
			   MainActivity host = this.activity;
			   Intrinsics.checkNotNullParameter(host, "this$0");
			   FragmentManager fragmentManager = host.getSupportFragmentManager();
			   FragmentTransaction transaction = fragmentManager.beginTransaction();
			   transaction.replace(((FrameLayout) host.getCachedView(R.id.frameLayout)).getId(), (NoteListFragment) host.getProFragment());
			   transaction.commit();
			   host.hideMenu();
			   return;
		   }
		   default: {
			   MainActivity host = this.activity;
			   Intrinsics.checkNotNullParameter(host, "this$0");
			   // The hidden choice is saved before the dialog opens.
			   host.getPrefs().checkRatingApp.set(Boolean.TRUE);
			   CardView ratingCard = (CardView) host.getCachedView(R.id.cardRating);
			   Intrinsics.checkNotNullExpressionValue(ratingCard, "cardRating");
			   // 8 is View.GONE, so the card takes up no layout space.
			   ratingCard.setVisibility(8);
			   host.getNavigator().openRatingDialog();
			   return;
		   }
	   }
   }
}
