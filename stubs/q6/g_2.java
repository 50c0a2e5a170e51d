// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): an extractor.
package q6;

public final class g_2 implements j6.h_2 {
    public g_2(int flags) {
    }
}
