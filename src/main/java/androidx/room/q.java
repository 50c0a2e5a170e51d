package androidx.room;

import java.util.List;

public final class q implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final Object c;
    public final Object d;

    /**
     * c and d hold a String and a List for selector 0, or an f1.f and a QueryInterceptorProgram
     * for any other value. Mismatched types throw when run.
     */
    public q(QueryInterceptorDatabase queryInterceptorDatabase, Object obj, Object obj2, int i) {
        this.a = i;
        this.b = queryInterceptorDatabase;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.l(this.b, (String) this.c, (List) this.d);
                return;
            default:
                QueryInterceptorDatabase.j(this.b, (f1.f) this.c, (QueryInterceptorProgram) this.d);
                return;
        }
    }
}
