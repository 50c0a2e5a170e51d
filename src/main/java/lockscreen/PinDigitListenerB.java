/*
 * Third-column keys edit the activity's entered PIN and pass the result to onPinChanged; index 0
 * shortens it instead of lengthening it.
 */
package lockscreen;

import android.view.View;

import bravo.note.noteapp.feature.lock.LockActivity;

/** Keypad keys of the third column: index 0 deletes the last digit, 1 types 3, 2 types 6, any other 9. */
public final class PinDigitListenerB implements View.OnClickListener {
    public final LockActivity activity;
    public final int index;

    public PinDigitListenerB(LockActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Read once, so every branch below works from the same value.
        String pin = activity.getEnteredPin();
        switch (index) {
            case 0:
                // On an empty PIN, delete does nothing and onPinChanged is not called; "35"
                // becomes "3".
                if (!pin.isEmpty()) {
                    activity.onPinChanged(pin.substring(0, pin.length() - 1));
                }
                return;
            case 1:
                activity.onPinChanged(pin + "3");
                return;
            case 2:
                activity.onPinChanged(pin + "6");
                return;
            default:
                activity.onPinChanged(pin + "9");
        }
    }
}
