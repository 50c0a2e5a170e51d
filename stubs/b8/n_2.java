// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): ListenerSet's event and iteration-finished callbacks.
package b8;

public final class n_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }

    public interface b_2<T> {
        void c(T listener, i_2 flags);
    }
}
