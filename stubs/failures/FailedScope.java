// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: a scope that fails at once (Completable.error).
package failures;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import reactive.Scope;

public final class FailedScope implements Scope {
    private final Throwable error;

    public FailedScope(Throwable error) {
        this.error = error;
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        Completable.error(error).subscribe(observer);
    }
}
