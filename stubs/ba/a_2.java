// Stand-in for Firebase Crashlytics (not served; R8 name used by the merged callback classes, compile-only): DataTransportCrashlyticsReportSender's report transform.
package ba;

public final class a_2 {
    public static final y9.a_2 b = new y9.a_2();
}
