package dispatch;

/** Compile-only stand-in for ExoPlayer's ListenerSet as copied into TaggedFunction. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public interface Listener {
    }
}
