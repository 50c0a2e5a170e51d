package i6;

import com.uber.autodispose.ScopeProvider;
import io.reactivex.Completable;

/** AutoDispose's AutoDispose under its shortened name: c is autoDisposable(provider). */
public final class m_2 {
    private m_2() {
    }

    public static Object c(final ScopeProvider provider) {
        return new fb.c_2(Completable.defer(() -> Completable.wrap(provider.requestScope())));
    }
}
