package audiostream;

import decoder.DecoderCounters;

/** Compile-only stand-in for ExoPlayer's audio renderer event dispatcher copied into DispatchRunnable cases 3, 4. */
public class StreamManager {
    public void onDecoderDisabled(DecoderCounters counters) {
    }

    public void onStreamError(Exception error) {
    }

    public static class StreamHandler {
        public StreamManager owner;
    }
}
