// Stand-in for Firebase common and components (not served; R8 name used by the merged callback classes): Deferred and its handler (compile-only).
package oa;

public interface a_2 {
    interface a_3<T> {
        void e(b_2<T> provider);
    }
}
