/*
 * Routes clicks on a sort options sheet by a mode fixed at construction. Mode 0 reports sort
 * choice 1 to the sheet's callback and then closes the sheet, and any other mode only closes it.
 */
package app.dialog;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final SortOptionSheet sheet;
    public final int mode;

    public ButtonClickListener(SortOptionSheet sortOptionSheet, int mode) {
        this.mode = mode;
        this.sheet = sortOptionSheet;
    }

    @Override
    public final void onClick(View view) {
        // Mode never changes after construction, so one instance always takes the same branch.
        switch (this.mode) {
            case 0: {
                SortOptionSheet sortOptionSheet = this.sheet;
                sortOptionSheet.getOnSortSelected().invoke(1);
                sortOptionSheet.dismiss();
                return;
            }
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
