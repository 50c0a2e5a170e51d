// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): AudioAttributes.
package f6;

public final class d_2 {
}
