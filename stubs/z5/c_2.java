// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): ClientHealthMetricsStore.
package z5;

public interface c_2 {
    Object h();

    void d();
}
