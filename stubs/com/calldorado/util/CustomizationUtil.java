// Stand-in for the Calldorado caller-ID SDK (not served): layout helpers.
package com.calldorado.util;

import android.content.Context;

public class CustomizationUtil {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
