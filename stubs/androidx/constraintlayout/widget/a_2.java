// Stand-in for ConstraintLayout's ConstraintHelper under its R8 name (the served class has other
// member names): the referenced ids and the hooks its subclass overrides.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class a_2 extends View {
    /** Referenced view ids. */
    public int[] a = new int[32];
    /** How many of them are set. */
    public int b;

    public a_2(Context context) {
        super(context);
    }

    /** Reads the helper's attributes. */
    public void j(AttributeSet attrs) {
    }

    /** Called before layout with the parent. */
    public void h(ConstraintLayout layout) {
    }

    /** Applies the helper to the parent's referenced views. */
    public void g(ConstraintLayout layout) {
    }

    /** Re-applies after a change. */
    public void f() {
    }
}
