// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: a scope that ends when its source completes (ignoreElements).
package observables;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import reactive.Scope;

public final class ObservableScope<T> implements Scope {
    private final ObservableSource<T> source;

    public ObservableScope(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        Observable.wrap(source).ignoreElements().subscribe(observer);
    }
}
