package deferred;

/** Compile-only stand-in for Firebase components' deferred handler as copied into DispatchRunnable. */
public final class FutureCompleter {
    private FutureCompleter() {
    }

    public interface FutureSetter {
        void onAvailable(Future future);
    }
}
