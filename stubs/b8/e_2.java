// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): its Consumer.
package b8;

public interface e_2<T> {
    void accept(T value);
}
