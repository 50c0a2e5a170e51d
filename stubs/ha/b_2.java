// Stand-in for Firebase encoders (not served; R8 name used by the merged callback classes, compile-only): EncodingException.
package ha;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
