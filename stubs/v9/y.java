// Stand-in for Firebase Crashlytics (not served; R8 name used by the merged callback classes, compile-only): CrashlyticsReportWithSessionId.
package v9;

import java.io.File;

public abstract class y {
    public abstract File b();

    public abstract String c();
}
