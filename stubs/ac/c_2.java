package ac;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** RxJava 2's FlowableFilter under its shortened name. */
public final class c_2<T> extends qb.d_2<T> {
    private final Publisher<T> source;
    private final Predicate<? super T> predicate;

    public c_2(Publisher<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable.fromPublisher(source).filter(predicate).subscribe(subscriber);
    }
}
