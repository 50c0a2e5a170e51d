package subtitles;

/** Compile-only stand-in for ExoPlayer's subtitle decoder as copied into CallbackDispatcher. */
public class SubtitleDecoder extends decoding.BaseDecoder {
}
