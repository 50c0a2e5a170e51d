package mediautil;

/** Compile-only stand-in for ExoPlayer's ListenerSet as copied into CallbackDispatcher. */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    public interface Event {
        void invoke(Object listener);
    }

    public interface FinishedEvent {
        void onIterationFinished(Object listener, FlagBits flags);
    }
}
