// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: the source without its first (current) item (skip(1)).
package observables;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class WrappedObservable<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public WrappedObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).skip(1).subscribe(observer);
    }
}
