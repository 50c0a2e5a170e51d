// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): the TS payload reader factory.
package t6;

public final class g_2 {
}
