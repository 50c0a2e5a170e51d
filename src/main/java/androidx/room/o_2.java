package androidx.room;

/**
 * Runs a static method on the held QueryInterceptorDatabase: a for selector 0, p for every other
 * value.
 */
public final class o_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public o_2(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.a = i;
        this.b = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.a(this.b);
                return;
            default:
                QueryInterceptorDatabase.p(this.b);
                return;
        }
    }
}
