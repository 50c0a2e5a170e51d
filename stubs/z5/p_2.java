// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): SQLiteEventStore's encoding and its function type.
package z5;

public final class p_2 {
    public static o5.b_2 f;

    public interface a_2<T, U> {
        U apply(T input);
    }
}
