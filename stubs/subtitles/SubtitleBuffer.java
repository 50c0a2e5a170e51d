package subtitles;

/** Compile-only stand-in for ExoPlayer's subtitle output buffer as copied into CallbackDispatcher. */
public class SubtitleBuffer extends decoding.OutputBuffer {
}
