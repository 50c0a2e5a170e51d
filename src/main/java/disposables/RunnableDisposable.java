/*
 * Runs the held Runnable at most once on dispose; the reference itself doubles as the state, with
 * null meaning disposed.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    @Override
    public final void dispose() {
        Runnable runnable;
        // The plain read skips the swap when the reference is already cleared; getAndSet(null)
        // then lets only the caller that clears it run the Runnable.
        if (get() != null) {
            runnable = (Runnable) getAndSet(null);
            if (runnable != null) {
                runnable.run();
                return;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RunnableDisposable(disposed=");
        // Prints disposed=true once the reference is null.
        builder.append(get() == null);
        builder.append(", ");
        builder.append(get());
        builder.append(")");
        return builder.toString();
    }

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }
}
