/*
 * Sets the note text size preference from check buttons on a size sheet: mode 0 stores 75, mode 1
 * stores 125 and any other mode stores 200. The value is written only when the button becomes
 * checked. The sheet is dismissed on every change event, checked or not.
 */
package app.dialog;

import android.widget.CompoundButton;

public final class LevelCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextSizeSheet dialog;
    public final int mode;

    public LevelCheckListener(TextSizeSheet textSizeSheet, int mode) {
        this.mode = mode;
        this.dialog = textSizeSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                TextSizeSheet sheet = this.dialog;
                // Unchecking writes nothing but still reaches the dismiss below.
                if (isChecked) {
                    sheet.getNoteActivity().getPrefs().textSize.set(75);
                }
                sheet.dismiss();
                return;
            }
            case 1: {
                TextSizeSheet sheet = this.dialog;
                if (isChecked) {
                    sheet.getNoteActivity().getPrefs().textSize.set(125);
                }
                sheet.dismiss();
                return;
            }
            default: {
                TextSizeSheet sheet = this.dialog;
                if (isChecked) {
                    sheet.getNoteActivity().getPrefs().textSize.set(200);
                }
                sheet.dismiss();
                return;
            }
        }
    }
}
