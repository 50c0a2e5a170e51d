package qb;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * RxJava 2's Observable under its shortened name: h is observeOn, k is subscribeOn, c is
 * subscribe(observer). Operators (bc.*) and subjects (lc.*) subclass it.
 */
public abstract class f<T> extends Observable<T> {

    /** A served Observable seen as this type. */
    public static <T> f<T> from(final ObservableSource<T> source) {
        return new f<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public final f<T> h(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    public final f<T> k(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    public final void c(Observer<? super T> observer) {
        subscribe(observer);
    }
}
