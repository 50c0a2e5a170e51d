// Stand-in for the Calldorado caller-ID SDK (not served): app helpers.
package com.calldorado.util;

import android.graphics.Bitmap;

public class AppUtils {
    public interface IconLoadedAsyncCallback {
        void a(Bitmap icon);
    }
}
