// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): the CCT LogResponse's value class.
package q5;

public final class h_2 extends n_2 {
    public long a;
}
