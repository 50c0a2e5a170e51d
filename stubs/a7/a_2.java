// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): Id3Decoder and its frame predicate.
package a7;

public final class a_2 {
    public static Object b;

    public interface a_3 {
        boolean e(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
