// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): an extractor.
package m6;

public final class b_2 implements j6.h_2 {
    public b_2() {
    }
}
