package shared;

/** Compile-only stand-in for a library constant read by TaggedFunction. */
public final class Constants {
    private Constants() {
    }

    public static final int VALUE = 0;
}
