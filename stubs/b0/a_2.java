package b0;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

/** androidx.core's ActivityCompat under its shortened name: a is requestPermissions. */
public final class a_2 {
    private a_2() {
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
