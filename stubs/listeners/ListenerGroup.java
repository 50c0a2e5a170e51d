package listeners;

/** Compile-only stand-in for ExoPlayer's ListenerSet as copied into TaggedFunction. */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    public interface Event {
        void invoke(Object listener);
    }

    public interface FinishedEvent {
        void onFinished(Object listener, EventFlags flags);
    }
}
