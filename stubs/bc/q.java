package bc;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** RxJava 2's ObservableHide under its shortened name: passes the source on, hiding its identity. */
public final class q<T> extends qb.f<T> {
    private final ObservableSource<T> source;

    public q(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
