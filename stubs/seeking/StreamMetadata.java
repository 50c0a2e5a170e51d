package seeking;

/** Compile-only stand-in for ExoPlayer stream metadata as copied into CallbackDispatcher. */
public class StreamMetadata {
    public long positionFor(long time) {
        return 0L;
    }
}
