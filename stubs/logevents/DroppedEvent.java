package logevents;

/** Compile-only stand-in for datatransport's dropped-event record as copied into CallbackDispatcher. */
public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
