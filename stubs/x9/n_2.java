// Stand-in for Firebase Crashlytics (not served; R8 name used by the merged callback classes, compile-only): a binary image of a report and its builder.
package x9;

public final class n_2 {
    public static final class a_2 {
        public long a;
        public long b;
        public String c;
        public String d;

        /**
         * Returns an empty image; Crashlytics builds the image from the fields that were set.
         */
        public Object a() {
            return new n_2();
        }
    }
}
