// Stand-in for the Calldorado caller-ID SDK (not served): its string-and-log helper, merged by R8 under this name.
package app.text;

import android.util.Log;

public final class TextBuilder {
    /** Logs the prefix and the value joined, under the tag. */
    public static void logJoined(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    private TextBuilder() {
    }
}
