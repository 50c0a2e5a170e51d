/*
 * Its one remaining method, M, is empty, so it changes nothing.
 */
package androidx.activity;

import android.app.Activity;

/** An R8-merged class of helpers under its shortened name; only the member the app still calls. */
public final class j_2 {
    private j_2() {
    }

    /**
     * A per-activity set-up call made right after setContentView; what it did is not recoverable
     * from its callers, so it does nothing here.
     */
    public static void M(Activity activity) {
    }
}
