// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): Transformer.
package o5;

public interface e_2<T, U> {
    U apply(T input);
}
