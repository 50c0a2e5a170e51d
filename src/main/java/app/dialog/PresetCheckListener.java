/*
 * Reacts to check changes for two screens that share this class. Modes 0 to 2 treat the owner as a
 * TextSizeSheet, store size 50, 100 or 175, and then dismiss the sheet. Any other mode treats the
 * owner as a SettingActivity and stores 1 as the theme mode preference. Each store happens only
 * when the button becomes checked.
 */
package app.dialog;

import android.widget.CompoundButton;

import app.base.BaseThemedActivity;

import bravo.note.noteapp.feature.setting.SettingActivity;

public final class PresetCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The field is untyped so both owners fit; if the mode does not match the owner's class, the
     * first change fails with a ClassCastException.
     */
    public final Object owner;
    public final int mode;

    public PresetCheckListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                TextSizeSheet sheet = (TextSizeSheet) this.owner;
                if (isChecked) {
                    sheet.getNoteActivity().getPrefs().textSize.set(50);
                }
                sheet.dismiss();
                return;
            }
            case 1: {
                TextSizeSheet sheet = (TextSizeSheet) this.owner;
                if (isChecked) {
                    sheet.getNoteActivity().getPrefs().textSize.set(100);
                }
                sheet.dismiss();
                return;
            }
            case 2: {
                TextSizeSheet sheet = (TextSizeSheet) this.owner;
                if (isChecked) {
                    sheet.getNoteActivity().getPrefs().textSize.set(175);
                }
                sheet.dismiss();
                return;
            }
            default: {
                BaseThemedActivity activity = (SettingActivity) this.owner;
                if (isChecked) {
                    activity.getPrefs().themeMode.set(1);
                }
                // Unchecking the theme option writes nothing, and no screen is closed on this
                // path.
                return;
            }
        }
    }
}
