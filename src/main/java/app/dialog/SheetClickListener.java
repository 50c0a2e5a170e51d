/*
 * Handles two actions on the sort options sheet. Mode 0 reports sort choice 0 to the sheet's
 * callback, and any other mode opens SettingActivity through the main activity's navigator. Both
 * paths then dismiss the sheet; ButtonClickListener supplies the matching choice 1.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import bravo.note.noteapp.feature.main.MainActivity;
import bravo.note.noteapp.feature.setting.SettingActivity;

import app.di.Navigator;

public final class SheetClickListener implements View.OnClickListener {
    public final SortOptionSheet sheet;
    public final int mode;

    public SheetClickListener(SortOptionSheet sortOptionSheet, int mode) {
        this.mode = mode;
        this.sheet = sortOptionSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SortOptionSheet sortOptionSheet = this.sheet;
                sortOptionSheet.getOnSortSelected().invoke(0);
                sortOptionSheet.dismiss();
                return;
            }
            default: {
                SortOptionSheet sortOptionSheet = this.sheet;
                // The sheet's mainActivity holder must resolve to a MainActivity, or the cast
                // fails before navigation starts.
                Navigator navigator = ((MainActivity) sortOptionSheet.mainActivity.getValue()).getNavigator();
                navigator.startActivity(new Intent(navigator.context, SettingActivity.class));
                sortOptionSheet.dismiss();
                return;
            }
        }
    }
}
