package y8;

import android.content.Context;

/**
 * An R8-merged static helper under its shortened name: h converts dp to whole pixels, d is
 * kotlinx.coroutines' empty-channel token.
 */
public final class e_2 {
    public static final Object d = new jd.s_2("EMPTY");

    private e_2() {
    }

    public static int h(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
