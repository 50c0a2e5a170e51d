package videosession;

/** Compile-only stand-in for ExoPlayer's video renderer event dispatcher copied into DispatchRunnable case 8. */
public class SessionManager {
    public void onDecoderReleased(String decoderName) {
    }

    public static class SessionHandler {
        public SessionManager owner;
    }
}
