package androidx.room;

/**
 * Selector 0 runs b, 1 runs c and any other value runs n, all on the same
 * QueryInterceptorDatabase. The selector is fixed at construction.
 */
public final class p_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public p_2(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.a = i;
        this.b = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        int i = this.a;
        QueryInterceptorDatabase queryInterceptorDatabase = this.b;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.b(queryInterceptorDatabase);
                return;
            case 1:
                QueryInterceptorDatabase.c(queryInterceptorDatabase);
                return;
            default:
                QueryInterceptorDatabase.n(queryInterceptorDatabase);
                return;
        }
    }
}
