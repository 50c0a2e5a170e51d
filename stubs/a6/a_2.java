// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): SynchronizationException.
package a6;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
