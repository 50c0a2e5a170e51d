package dispatch;

/** Compile-only stand-in for ExoPlayer's ListenerSet as copied into androidx/room/d_2. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public interface Listener {
    }
}
