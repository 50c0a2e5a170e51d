package androidx.room;

/**
 * Selector 0 calls d and any other value calls a, both on the held QueryInterceptorStatement.
 */
public final class v_2 implements Runnable {
    public final int a;
    public final QueryInterceptorStatement b;

    public v_2(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.a = i;
        this.b = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorStatement.d(this.b);
                return;
            default:
                QueryInterceptorStatement.a(this.b);
                return;
        }
    }
}
