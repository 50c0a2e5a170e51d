// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): EventStore.
package z5;

public interface d_2 {
    int F();

    Iterable<r5.q> M();

    Iterable<?> J(r5.q context);

    void G(Iterable<?> events);
}
