package decoding;

/** Compile-only stand-in for ExoPlayer's decoder output buffer as copied into CallbackDispatcher. */
public class OutputBuffer {
    public void clear() {
    }

    public interface Owner {
        void releaseBuffer(OutputBuffer buffer);
    }
}
