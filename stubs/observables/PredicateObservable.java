// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: the source until an item meets the condition (takeUntil).
package observables;

import functions.Condition;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class PredicateObservable<T> extends Observable<T> {
    private final ObservableSource<T> source;
    private final Condition<? super T> condition;

    public PredicateObservable(ObservableSource<T> source, Condition<? super T> condition) {
        this.source = source;
        this.condition = condition;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).takeUntil(condition::test).subscribe(observer);
    }
}
