/*
 * Handles clicks on the alignment sheet by mode. Mode 0 only closes the sheet. Any other mode runs
 * the sheet's dismiss action, stores 2 as the note activity's text alignment preference, and then
 * closes the sheet.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final GravitySheet sheet;

    public DismissClickListener(GravitySheet gravitySheet, int mode) {
        this.mode = mode;
        this.sheet = gravitySheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.sheet.dismiss();
                return;
            default: {
                GravitySheet gravitySheet = this.sheet;
                // The action runs before the preference is written, so anything it reads from that
                // preference still holds the old value.
                gravitySheet.getOnDismissAction().invoke();
                gravitySheet.getNoteActivity().getPrefs().textAlign.set(2);
                gravitySheet.dismiss();
                return;
            }
        }
    }
}
