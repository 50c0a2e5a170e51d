// Stand-in for Firebase encoders (not served; R8 name used by the merged callback classes, compile-only): the JSON data encoder.
package ja;

public final class d_2 {
}
