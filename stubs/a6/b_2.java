// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): SynchronizationGuard and its critical section.
package a6;

public interface b_2 {
    interface a_2<T> {
        T execute();
    }
}
