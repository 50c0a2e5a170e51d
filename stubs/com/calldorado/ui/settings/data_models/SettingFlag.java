// Stand-in for the Calldorado caller-ID SDK (not served): a setting's flag.
package com.calldorado.ui.settings.data_models;

import android.content.Context;

public class SettingFlag {
    public final int a;

    public SettingFlag(int a) {
        this.a = a;
    }

    /** A short description of the flag. */
    public static String c(Context context, SettingFlag flag) {
        return String.valueOf(flag.a);
    }
}
