package ac;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** RxJava 2's FlowableDoOnEach under its shortened name: calls onNext per item, onComplete at the end. */
public final class b_2<T> extends qb.d_2<T> {
    private final Publisher<T> source;
    private final Consumer<? super T> onNext;
    private final Action onComplete;

    public b_2(Publisher<T> source, Consumer<? super T> onNext, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable.fromPublisher(source).doOnNext(onNext).doOnComplete(onComplete).subscribe(subscriber);
    }
}
