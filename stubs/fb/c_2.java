package fb;

import io.reactivex.CompletableSource;

/** AutoDispose's converter under its shortened name: a is the scope that ends the subscription. */
public final class c_2 {
    public final CompletableSource a;

    public c_2(CompletableSource scope) {
        this.a = scope;
    }
}
