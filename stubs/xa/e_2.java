// Stand-in for Firebase Remote Config (not served): the fetch-throttled exception under its R8 name (compile-only).
package xa;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
