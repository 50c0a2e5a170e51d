package listeners;

/** Compile-only stand-in for ExoPlayer's FlagSet as copied into TaggedFunction. */
public final class EventFlags {
}
