package shared;

/** Compile-only stand-in for a library constant read by androidx/room/d_2. */
public final class Constants {
    private Constants() {
    }

    public static final int VALUE = 0;
}
