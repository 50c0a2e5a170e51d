// Stand-in for the Calldorado caller-ID SDK (not served): its dialog helper.
package com.calldorado.ui.dialogs;

import android.app.TimePickerDialog;

public class DialogHandler {
    public static TimePickerDialog b;
}
