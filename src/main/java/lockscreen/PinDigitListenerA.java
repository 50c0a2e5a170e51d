/*
 * One listener per key, with index picking the digit. A click appends that digit to the activity's
 * entered PIN and passes the longer string to onPinChanged. The listener keeps no PIN of its own.
 */
package lockscreen;

import android.view.View;

import bravo.note.noteapp.feature.lock.LockActivity;

/** Keypad keys of the first column: index 0 types 0, 1 types 1, 2 types 4, any other 7. */
public final class PinDigitListenerA implements View.OnClickListener {
    public final LockActivity activity;
    public final int index;

    public PinDigitListenerA(LockActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // For example, an entered "12" and key index 0 pass "120".
                activity.onPinChanged(activity.getEnteredPin() + "0");
                return;
            case 1:
                activity.onPinChanged(activity.getEnteredPin() + "1");
                return;
            case 2:
                activity.onPinChanged(activity.getEnteredPin() + "4");
                return;
            // Any index other than 0, 1 or 2, negative ones too, types 7.
            default:
                activity.onPinChanged(activity.getEnteredPin() + "7");
        }
    }
}
