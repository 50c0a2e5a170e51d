package androidx.room;

public final class x_2 implements Runnable {
    public final int a;
    public final Object b;

    /**
     * Selectors 0 and 1 treat b as a QueryInterceptorStatement, calling b and h respectively. Any
     * other value treats b as a QueryInterceptorDatabase.
     */
    public x_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorStatement.b((QueryInterceptorStatement) this.b);
                return;
            case 1:
                QueryInterceptorStatement.h((QueryInterceptorStatement) this.b);
                return;
            default:
                QueryInterceptorDatabase.h((QueryInterceptorDatabase) this.b);
                return;
        }
    }
}
