package units;

import android.content.Context;

/** A helper the editor's text sizes are set with: dpToPx converts dp to whole pixels. */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
