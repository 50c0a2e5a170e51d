// Stand-in for the Calldorado caller-ID SDK (not served): view helpers.
package com.calldorado.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewUtil {
    /** Tints a background. */
    public static void c(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.setTint(color);
        }
    }

    public static void v(Context context, View view) {
    }
}
