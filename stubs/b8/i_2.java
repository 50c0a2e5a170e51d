// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): FlagSet.
package b8;

public final class i_2 {
}
