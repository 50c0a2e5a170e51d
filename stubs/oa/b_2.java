// Stand-in for Firebase common and components (not served; R8 name used by the merged callback classes): Provider (compile-only).
package oa;

public interface b_2<T> {
    T get();
}
