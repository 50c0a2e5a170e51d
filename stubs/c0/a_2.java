package c0;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat under its shortened name. */
public final class a_2 {
    private a_2() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
