/*
 * The digit keys of the middle column append to the entered PIN and pass it to onPinChanged. Index
 * 0 leaves the PIN alone and opens a QuestionDialog built from the activity's prefs, carrying a
 * ShowPasswordAction for the activity.
 */
package lockscreen;

import android.view.View;

import app.dialog.QuestionDialog;

import bravo.note.noteapp.feature.lock.LockActivity;

/**
 * Keypad keys of the middle column: index 0 is "forgot" (the security question, then the stored
 * password), 1 types 2, 2 types 5, any other 8.
 */
public final class PinDigitListenerC implements View.OnClickListener {
    public final LockActivity activity;
    public final int index;

    public PinDigitListenerC(LockActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                new QuestionDialog(activity, activity.getPrefs(), new ShowPasswordAction(activity)).show();
                return;
            case 1:
                activity.onPinChanged(activity.getEnteredPin() + "2");
                return;
            case 2:
                activity.onPinChanged(activity.getEnteredPin() + "5");
                return;
            // Any index past 2, negative ones too, types 8.
            default:
                activity.onPinChanged(activity.getEnteredPin() + "8");
        }
    }
}
