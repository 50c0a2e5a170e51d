// Stand-in for the Calldorado caller-ID SDK (not served; its classes relocated into app.ads): the ad keywords; none are stored.
package app.ads;

import android.content.Context;

public final class KeywordProvider {
    public static void load(Context context) {
    }

    /** Comma-separated keywords, or null. */
    public static String keywords(Context context) {
        return null;
    }

    private KeywordProvider() {
    }
}
