package bc;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/** RxJava 2's ObservableMap under its shortened name. */
public final class l_2<T, R> extends qb.f<R> {
    private final ObservableSource<T> source;
    private final Function<? super T, ? extends R> mapper;

    public l_2(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
