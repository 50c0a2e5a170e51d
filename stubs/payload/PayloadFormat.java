package payload;

/** Compile-only stand-in for datatransport's encoding as copied into TaggedFunction. */
public final class PayloadFormat {
}
