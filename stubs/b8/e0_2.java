// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): Util's SDK level.
package b8;

import android.os.Build;

public final class e0_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
