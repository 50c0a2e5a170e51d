package androidx.recyclerview.widget;

/** ItemTouchHelper under its shortened name; g_2 is its SimpleCallback, here for left swipes and no drag. */
public final class q {
    private q() {
    }

    public abstract static class g_2 extends ItemTouchHelper.SimpleCallback {
        public g_2() {
            super(0, ItemTouchHelper.LEFT);
        }
    }
}
