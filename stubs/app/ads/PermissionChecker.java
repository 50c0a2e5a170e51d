// Stand-in for the Calldorado caller-ID SDK (not served; its classes relocated into app.ads): its permission check.
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private PermissionChecker() {
    }
}
