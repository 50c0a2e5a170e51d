// Stand-in for the Calldorado caller-ID SDK (not served): its settings screen launcher.
package com.calldorado;

import android.content.Context;

public final class hSr {
    public static void c(Context context) {
    }

    private hSr() {
    }
}
