package decoder;

/** Compile-only stand-in for ExoPlayer's DecoderCounters as copied into DispatchRunnable. */
public class DecoderCounters {
}
