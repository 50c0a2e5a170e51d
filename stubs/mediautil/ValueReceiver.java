package mediautil;

/** Compile-only stand-in for a library callback CallbackDispatcher implements. */
public interface ValueReceiver {
}
