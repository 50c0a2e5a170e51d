// Stand-in for the Calldorado caller-ID SDK (not served): its permission step; it asks for nothing and calls nothing back.
package com.calldorado.permissions;

import android.content.Context;

import com.calldorado.Calldorado;

public final class CalldoradoPermissionHandler {
    public static void a(Context context, Calldorado.FullCallback callback) {
    }

    private CalldoradoPermissionHandler() {
    }
}
