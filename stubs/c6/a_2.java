// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): PriorityMapping.
package c6;

public final class a_2 {
    public static o5.d_2 b(int value) {
        return null;
    }
}
