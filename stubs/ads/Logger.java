package ads;

import android.util.Log;

/** A log under a shortened name: writes to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
