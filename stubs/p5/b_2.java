// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): CctTransportBackend with its HTTP request and response.
package p5;

import java.net.URL;

public class b_2 {
    public ha.a_2 a;
    public int g;

    public static final class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    public static final class b_3 {
        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
        }
    }
}
