package ac;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** RxJava 2's FlowableObserveOn under its shortened name (no delayed errors, the given prefetch). */
public final class f<T> extends qb.d_2<T> {
    private final Publisher<T> source;
    private final Scheduler scheduler;
    private final int prefetch;

    public f(Publisher<T> source, Scheduler scheduler, int prefetch) {
        this.source = source;
        this.scheduler = scheduler;
        this.prefetch = prefetch;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable.fromPublisher(source).observeOn(scheduler, false, prefetch).subscribe(subscriber);
    }
}
