package listeners;

/** Compile-only stand-in for ExoPlayer's FlagSet as copied into androidx/room/d_2. */
public final class EventFlags {
}
