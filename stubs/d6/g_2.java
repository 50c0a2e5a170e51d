// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): ExoPlaybackException.
package d6;

public class g_2 extends Exception {
    public static g_2 b(RuntimeException cause, int errorCode) {
        return new g_2();
    }
}
