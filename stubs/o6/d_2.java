// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): an extractor.
package o6;

public final class d_2 implements j6.h_2 {
    public d_2(int flags) {
    }
}
