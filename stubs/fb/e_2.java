package fb;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * AutoDispose's AutoDisposingObserverImpl under its shortened name: hands the events on to the
 * delegate until the scope completes, then disposes the upstream.
 */
public final class e_2<T> implements Observer<T> {
    private final CompletableSource scope;
    private final Observer<? super T> delegate;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public e_2(CompletableSource scope, Observer<? super T> delegate) {
        this.scope = scope;
        this.delegate = delegate;
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        disposables.add(upstream);
        delegate.onSubscribe(disposables);
        disposables.add(Completable.wrap(scope).subscribe(disposables::dispose, this::onError));
    }

    @Override
    public void onNext(T item) {
        if (!disposables.isDisposed()) {
            delegate.onNext(item);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!disposables.isDisposed()) {
            disposables.dispose();
            delegate.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
            delegate.onComplete();
        }
    }
}
