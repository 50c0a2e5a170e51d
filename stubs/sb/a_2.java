package sb;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;

/** RxJava 2's CompositeDisposable under its shortened name: b is add, c is dispose. */
public final class a_2 implements b_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(final b_2 disposable) {
        return disposables.add(Disposables.fromAction(disposable::c));
    }

    @Override
    public void c() {
        disposables.dispose();
    }
}
