// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): MediaLoadData.
package e7;

public final class q {
}
