// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): a static value the extractor factories read.
package j6;

public final class l_2 {
    public static int a;
}
