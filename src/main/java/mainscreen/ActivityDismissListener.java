package mainscreen;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import bravo.note.noteapp.feature.main.MainActivity;
import bravo.note.noteapp.feature.setting.SettingActivity;

import com.calldorado.blocking.BlockActivity;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
   public final int index;
   public final AppCompatActivity that;

   public ActivityDismissListener(AppCompatActivity that, int index) {
	   this.index = index;
	   this.that = that;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
	   // index selects the activity type, and that must really be the type of this.that or the
	   // cast throws ClassCastException.
	   switch (index) {
		   case 0: {
			   // On index 0 the MainActivity closes when the dialog goes away.
			   Activity activity = (MainActivity) this.that;
			   activity.finish();
			   return;
		   }
		   case 1: {
			   SettingActivity activity = (SettingActivity) this.that;
			   activity.lockDialogShown = false;
			   return;
		   }
		   default: {
			   // Every index other than 0 and 1 expects a BlockActivity.
			   BlockActivity activity = (BlockActivity) this.that;
			   activity.r();
			   return;
		   }
	   }
   }
}
