package yb;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * RxJava 2's LambdaObserver as subscribe(onNext) builds it, under its shortened name: an error goes
 * to RxJavaPlugins.
 */
public final class f<T> implements Observer<T> {
    private final LambdaObserver<T> observer;

    public f(Consumer<? super T> onNext) {
        observer = new LambdaObserver<>(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onNext(T item) {
        observer.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }
}
