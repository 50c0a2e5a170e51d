// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): an extractor.
package t6;

public final class c_2 implements j6.h_2 {
    public c_2() {
    }
}
