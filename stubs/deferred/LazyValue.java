package deferred;

/** Compile-only stand-in for Firebase components' Deferred as copied into CallbackDispatcher. */
public final class LazyValue {
    private LazyValue() {
    }

    public interface Listener {
        void onAvailable(ValueSource source);
    }
}
