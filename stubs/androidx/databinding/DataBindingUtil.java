// Stand-in for AndroidX data binding (databinding-runtime, not served): no bindings are generated
// here, so inflating through a binding fails plainly.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DataBindingUtil {
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Always throws here, unlike AndroidX, whose inflate returns the layout's generated
        // binding.
        throw new UnsupportedOperationException("no generated data bindings");
    }

    private DataBindingUtil() {
    }
}
