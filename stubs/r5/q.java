// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): TransportContext and its builder.
package r5;

public abstract class q {
    public static a_2 a() {
        return new i_2.a_2();
    }

    public abstract static class a_2 {
        public abstract a_2 a(String backendName);
    }
}
