package events;

/** Compile-only stand-in for ExoPlayer's ID3 frame predicate as copied into TaggedFunction. */
public interface EventHandler {
    boolean handleEvent(int majorVersion, int id0, int id1, int id2, int id3);
}
