package deferred;

/** Compile-only stand-in for Firebase components' Provider as copied into CallbackDispatcher. */
public interface ValueSource {
    Object get();
}
