// Stand-in for the Calldorado caller-ID SDK (not served): its logger under another name (relocated into app.ads); writes to android.util.Log.
package app.ads;

import android.util.Log;

public final class AdLogger {
    public static void log(String message) {
        Log.d("AdLogger", String.valueOf(message));
    }

    private AdLogger() {
    }
}
