/*
 * Handles clicks on the font sheet: mode 0 closes it, and any other mode stores 2 as the font
 * style preference.
 */
package app.dialog;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final FontSheet sheet;

    public ToggleClickListener(FontSheet fontSheet, int mode) {
        this.mode = mode;
        this.sheet = fontSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.sheet.dismiss();
                return;
            default:
                // The sheet stays open after the style is stored.
                this.sheet.getNoteActivity().getPrefs().fontStyle.set(2);
                return;
        }
    }
}
