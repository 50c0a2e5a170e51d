// Stand-in for the Calldorado caller-ID SDK (not served): its logger (relocated into app.ads); writes to android.util.Log.
package app.ads;

import android.util.Log;

public final class AdLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    private AdLogger() {
    }
}
