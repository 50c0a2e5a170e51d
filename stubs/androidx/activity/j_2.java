package androidx.activity;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import androidx.core.view.ViewCompat;
import dagger.hilt.internal.Preconditions;
import kotlin.comparisons.ComparisonsKt;

/**
 * An R8-merged class of library helpers under its shortened name; each member hands on to the
 * served library call it stands for.
 */
public final class j_2 {
    private j_2() {
    }

    /** Hilt's Preconditions.checkState. */
    public static void v(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Tints a view's background with one colour. */
    public static void h0(View view, int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    /** Tints a view's background with one colour. */
    public static void m0(View view, int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    /** Kotlin's compareValues. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int w(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /**
     * A per-activity set-up call made right after setContentView; what it did is not recoverable
     * from its callers, so it does nothing here.
     */
    public static void M(Activity activity) {
    }
}
