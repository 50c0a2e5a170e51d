package deferred;

/** Compile-only stand-in for Firebase components' Deferred as copied into DispatchRunnable. */
public interface Future {
}
