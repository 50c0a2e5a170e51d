package payload;

/** Compile-only stand-in for datatransport's encoding as copied into androidx/room/d_2. */
public final class PayloadFormat {
}
