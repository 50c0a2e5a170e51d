// Stand-in for Firebase Crashlytics (not served; R8 name used by the merged callback classes, compile-only): CrashlyticsReport.
package x9;

import java.nio.charset.Charset;

public abstract class a0 {
    public static final Charset a = Charset.forName("UTF-8");
}
