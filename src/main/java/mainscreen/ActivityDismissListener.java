package mainscreen;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import bravo.note.noteapp.feature.setting.SettingActivity;

import com.calldorado.blocking.BlockActivity;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
   public final int index;
   public final AppCompatActivity host;

   public ActivityDismissListener(AppCompatActivity host, int index) {
	   this.index = index;
	   this.host = host;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
	   // index selects the activity type, and host must really be the type of this.host or the
	   // cast throws ClassCastException.
	   switch (index) {
		   case 0: {
			   // On index 0 the MainActivity closes when the dialog goes away.
			   host.finish();
			   return;
		   }
		   case 1: {
			   SettingActivity activity = (SettingActivity) this.host;
			   activity.lockDialogShown = false;
			   return;
		   }
		   default: {
			   // Every index other than 0 and 1 expects a BlockActivity.
			   BlockActivity activity = (BlockActivity) this.host;
			   activity.r();
			   return;
		   }
	   }
   }
}
