package frames;

/** Compile-only stand-in for ExoPlayer's ID3 decoder as copied into TaggedFunction. */
public final class FrameReader {
    private FrameReader() {
    }

    public interface Listener {
    }
}
