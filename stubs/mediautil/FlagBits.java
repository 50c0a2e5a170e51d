package mediautil;

/** Compile-only stand-in for ExoPlayer's FlagSet as copied into CallbackDispatcher. */
public final class FlagBits {
}
