/*
 * The nested class's one method has an empty body.
 */
package androidx.emoji2.text;

/** Compile-only stand-in for an emoji2 loader (shortened) that androidx/activity/d_2 case 3 runs. */
public final class k_2 {
    private k_2() {
    }

    public static final class b_2 {
        public void c() {
        }
    }
}
