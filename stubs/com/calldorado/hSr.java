// Stand-in for the Calldorado caller-ID SDK (not served): its settings screen launcher.
package com.calldorado;

import android.content.Context;
import android.content.Intent;
import com.calldorado.ui.settings.SettingsActivity;

public final class hSr {
    public static void c(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    private hSr() {
    }
}
