// Stand-in for the Calldorado caller-ID SDK (not served): the country picker dialog.
package com.calldorado.blocking;

import android.app.Dialog;
import android.content.Context;

public class F1g extends Dialog {
    public static int g;
    public CountryPickerListener b;

    public F1g(Context context) {
        super(context);
    }
}
