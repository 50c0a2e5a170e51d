package mediautil;

/** Compile-only stand-in for ExoPlayer's Util as copied into DispatchRunnable. */
public final class Util {
    private Util() {
    }

    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
}
