// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): MediaCodecInfo.
package v6;

public final class j_2 {
    public String a;
}
