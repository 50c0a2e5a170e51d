package messaging;

/** Compile-only stand-in for Firebase messaging's topic sync as copied into CallbackDispatcher. */
public class TopicSyncer {
    public final Store store = new Store();
    public boolean syncRunning;

    public void scheduleSync(long delaySeconds) {
    }

    public static class Store {
        public Object peekNext() {
            // Always returns null here, whereas Firebase's topic store returns the next queued
            // topic operation.
            return null;
        }
    }
}
