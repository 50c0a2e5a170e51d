// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): an extractor and its ID3 frame predicate.
package p6;

public final class d_2 implements j6.h_2 {
    public static Object u;

    public d_2() {
    }
}
