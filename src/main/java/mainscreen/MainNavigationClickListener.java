/*
 * Handles main-screen navigation clicks through the activity's fragment manager or navigator. The
 * index given at construction fixes which single action an instance performs.
 */
package mainscreen;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bravo.note.noteapp.feature.main.MainActivity;
import bravo.note.noteapp.feature.setting.SettingActivity;

import com.note.inote.noteos.noteiphone.R;

import app.di.Navigator;

public final class MainNavigationClickListener implements View.OnClickListener {
   public final MainActivity activity;
   public final int index;

   public MainNavigationClickListener(MainActivity activity, int index) {
	   this.activity = activity;
	   this.index = index;
   }

   @Override
   public final void onClick(View v) {
	   // Index 0 places the pinned-notes page and hides the menu. Index 1 starts SettingActivity.
	   // Any other value finishes the activity.
	   switch (index) {
		   case 0: {
			   FragmentManager fragmentManager = activity.getSupportFragmentManager();
			   FragmentTransaction transaction = fragmentManager.beginTransaction();
			   // replace swaps out the page currently in frameLayout, and commit schedules the
			   // change rather than running it at once.
			   transaction.replace(activity.getCachedView(R.id.frameLayout).getId(), activity.getPinnedNotesFragment());
			   transaction.commit();
			   activity.hideMenu();
			   return;
		   }
		   case 1: {
			   Navigator navigator = activity.getNavigator();
			   // The Intent is built on the navigator's own context and started through the
			   // navigator, not directly from the activity.
			   navigator.startActivity(new Intent(navigator.context, SettingActivity.class));
			   return;
		   }
		   default: {
			   activity.finish();
			   return;
		   }
	   }
   }
}
