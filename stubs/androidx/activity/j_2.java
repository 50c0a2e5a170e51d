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

    /** kotlinx.coroutines' resume token, handed back by a send that a receiver took. */
    public static final jd.s_2 p = new jd.s_2("RESUME_TOKEN");

    /** ConstraintLayout's layout attributes (R.styleable.ConstraintLayout_Layout). */
    public static final int[] p0 = androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout;

    /** kotlinx.coroutines' cancelConsumed: cancels a consumed channel, with the cause it stopped on. */
    public static void o(app.channel.ReceiveChannel<?> channel, Throwable cause) {
        java.util.concurrent.CancellationException cancel = null;
        if (cause != null) {
            cancel = cause instanceof java.util.concurrent.CancellationException
                    ? (java.util.concurrent.CancellationException) cause
                    : new java.util.concurrent.CancellationException("Channel was consumed, consumer had failed");
            if (cancel != cause) {
                cancel.initCause(cause);
            }
        }
        channel.cancel(cancel);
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
