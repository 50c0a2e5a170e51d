// Stand-in for the Calldorado caller-ID SDK (not served): its logger under another name (relocated into app.ads); writes to android.util.Log.
package app.ads;

import android.util.Log;

public final class Loger {
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    private Loger() {
    }
}
