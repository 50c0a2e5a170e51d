package components;

import deferred.Future;
import deferred.FutureCompleter;

/** Compile-only stand-in for Firebase components' OptionalProvider as copied into DispatchRunnable. */
public class LazyProvider {
    public static final Future EMPTY = new Future() {
    };

    public Future delegate = EMPTY;
    public FutureCompleter.FutureSetter pendingHandler;
}
