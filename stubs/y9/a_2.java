// Stand-in for Firebase Crashlytics (not served; R8 name used by the merged callback classes, compile-only): CrashlyticsReportJsonTransform and its object parser.
package y9;

import android.util.JsonReader;
import java.io.IOException;

public final class a_2 {
    public static ja.d_2 a;

    public static Object a(JsonReader reader) throws IOException {
        return null;
    }

    public static Object b(JsonReader reader) throws IOException {
        return null;
    }

    public static Object d(JsonReader reader) throws IOException {
        return null;
    }

    public String h(x9.a0 report) {
        return "";
    }

    public interface a_3 {
        Object a(JsonReader reader) throws IOException;
    }
}
