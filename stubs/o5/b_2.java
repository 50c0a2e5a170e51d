// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): Encoding.
package o5;

public final class b_2 {
}
