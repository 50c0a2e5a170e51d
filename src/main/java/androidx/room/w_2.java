package androidx.room;

public final class w_2 implements Runnable {
    public final int a;
    public final Object b;

    /**
     * Selector 0 needs b to be a QueryInterceptorStatement; any other value treats b as an
     * InvalidationTracker.
     */
    public w_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorStatement.c((QueryInterceptorStatement) this.b);
                return;
            default:
                ((InvalidationTracker) this.b).onAutoCloseCallback();
                return;
        }
    }
}
