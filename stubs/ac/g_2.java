package ac;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** RxJava 2's FlowableSubscribeOn under its shortened name. */
public final class g_2<T> extends qb.d_2<T> {
    private final Publisher<T> source;
    private final Scheduler scheduler;

    public g_2(Publisher<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable.fromPublisher(source).subscribeOn(scheduler).subscribe(subscriber);
    }
}
