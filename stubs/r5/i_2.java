// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): TransportContext's value class and builder.
package r5;

public final class i_2 extends q {
    public static final class a_2 extends q.a_2 {
        public byte[] b;
        public o5.d_2 c;

        /**
         * The backend name is ignored here, whereas datatransport's builder stores it for the
         * built context.
         */
        @Override
        public a_2 a(String backendName) {
            return this;
        }

        public q b() {
            return new i_2();
        }
    }
}
