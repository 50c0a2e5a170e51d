/*
 * Its one method has an empty body, so calls change nothing.
 */
package androidx.activity;

/** Compile-only stand-in for an androidx.activity helper (shortened) that androidx/activity/d_2 case 1 runs. */
public final class g_2 {
    public static void a(g_2 target) {
    }
}
