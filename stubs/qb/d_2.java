package qb;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * RxJava 2's Flowable under its shortened name: a is bufferSize() (the field) and just(item) (the
 * method), b is subscribe(subscriber). Operators (ac.*) subclass it and hand on to the real ones.
 */
public abstract class d_2<T> extends Flowable<T> {
    public static final int a = Flowable.bufferSize();

    public static <T> d_2<T> a(T item) {
        return from(Flowable.just(item));
    }

    /** A served Flowable seen as this type. */
    public static <T> d_2<T> from(final Publisher<T> source) {
        return new d_2<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    public final void b(FlowableSubscriber<? super T> subscriber) {
        subscribe(subscriber);
    }
}
