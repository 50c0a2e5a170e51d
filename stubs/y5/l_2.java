// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): WorkInitializer and its work scheduler.
package y5;

public class l_2 {
    public z5.d_2 b;
    public a_2 c;

    public interface a_2 {
        void b(r5.q context, int attempt);
    }
}
