// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): Logging.
package w5;

public final class a_2 {
    public static void a(String tag, String message, Object arg) {
    }

    public static void c(String tag, String message, Throwable error) {
    }

    public static void e(String message, Object arg) {
    }
}
