package decoding;

/** Compile-only stand-in for ExoPlayer's SimpleDecoder as copied into CallbackDispatcher. */
public class BaseDecoder {
    public final Object lock = new Object();
    public OutputBuffer[] freeOutputBuffers = new OutputBuffer[0];
    public int freeOutputBufferCount;

    public void notifyDecodeLoop() {
    }
}
