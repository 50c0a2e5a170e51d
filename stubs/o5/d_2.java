// Stand-in for Google datatransport (not served; R8 name used by the merged callback classes, compile-only): Priority.
package o5;

public enum d_2 {
    DEFAULT
}
