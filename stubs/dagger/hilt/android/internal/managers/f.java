package dagger.hilt.android.internal.managers;

import android.content.Context;
import androidx.fragment.app.Fragment;

/** Hilt's FragmentComponentManager under its shortened name: hands on to the served hilt-android type. */
public final class f {
    private final FragmentComponentManager manager;

    public f(Fragment fragment) {
        manager = new FragmentComponentManager(fragment);
    }

    public Object b() {
        return manager.generatedComponent();
    }

    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
