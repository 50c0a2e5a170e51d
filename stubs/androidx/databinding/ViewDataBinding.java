// Stand-in for AndroidX data binding (databinding-runtime, not served): the base of a generated binding.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
