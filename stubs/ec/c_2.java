package ec;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import org.reactivestreams.Subscription;

/**
 * RxJava 2's LambdaSubscriber as subscribe() with no arguments builds it, under its shortened name:
 * items are dropped, an error goes to RxJavaPlugins; c disposes it.
 */
public final class c_2<T> implements FlowableSubscriber<T>, sb.b_2 {
    private final LambdaSubscriber<T> subscriber = new LambdaSubscriber<>(Functions.emptyConsumer(),
            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);

    @Override
    public void onSubscribe(Subscription subscription) {
        subscriber.onSubscribe(subscription);
    }

    @Override
    public void onNext(T item) {
        subscriber.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        subscriber.onError(error);
    }

    @Override
    public void onComplete() {
        subscriber.onComplete();
    }

    @Override
    public void c() {
        subscriber.dispose();
    }
}
