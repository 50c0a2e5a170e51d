/*
 * Dismiss handler whose index selects the host type. 0 expects a MainActivity and passes the
 * dismissal to handleRatingDismiss; any other value expects a SettingActivity and clears its
 * lockDialogShown flag.
 */
package mainscreen;

import android.content.DialogInterface;

import app.base.BaseThemedActivity;

import bravo.note.noteapp.feature.main.MainActivity;
import bravo.note.noteapp.feature.setting.SettingActivity;

public final class SettingDismissListener implements DialogInterface.OnDismissListener {
   public final BaseThemedActivity host;
   public final int index;

   public SettingDismissListener(BaseThemedActivity host, int index) {
	   this.host = host;
	   this.index = index;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
	   switch (index) {
		   case 0:
			   ((MainActivity) this.host).handleRatingDismiss();
			   return;
		   default: {
			   // A host of the other type throws ClassCastException.
			   SettingActivity activity = (SettingActivity) this.host;
			   activity.lockDialogShown = false;
			   return;
		   }
	   }
   }
}
