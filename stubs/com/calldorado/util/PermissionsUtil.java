// Stand-in for the Calldorado caller-ID SDK (not served): permission helpers; they record nothing.
package com.calldorado.util;

import android.content.Context;

public class PermissionsUtil {
    public static void a(Context context, boolean accepted) {
    }

    public static void b(Context context, String conditions) {
    }
}
