/*
 * Handles two more size choices for the same sheet: mode 0 stores 90 and any other mode stores
 * 150, in each case only on checking. Together with LevelCheckListener and PresetCheckListener, it
 * covers every step of 25 from 50 to 200, plus 90.
 */
package app.dialog;

import android.widget.CompoundButton;

public final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextSizeSheet dialog;
    public final int mode;

    public OptionCheckListener(TextSizeSheet textSizeSheet, int mode) {
        this.mode = mode;
        this.dialog = textSizeSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                TextSizeSheet sheet = this.dialog;
                if (isChecked) {
                    sheet.getNoteActivity().getPrefs().textSize.set(90);
                }
                // Dismissal runs even when the change was an uncheck.
                sheet.dismiss();
                return;
            }
            default: {
                TextSizeSheet sheet = this.dialog;
                if (isChecked) {
                    sheet.getNoteActivity().getPrefs().textSize.set(150);
                }
                sheet.dismiss();
                return;
            }
        }
    }
}
