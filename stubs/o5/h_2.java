// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): TransportScheduleCallback.
package o5;

public interface h_2 {
    void f(Exception error);
}
