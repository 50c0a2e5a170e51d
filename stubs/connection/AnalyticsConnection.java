package connection;

/** Compile-only stand-in for Firebase's analytics connector as copied into CallbackDispatcher. */
public interface AnalyticsConnection {
}
