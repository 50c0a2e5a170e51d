// Stand-in for ExoPlayer 2 (not served; R8 name used by the merged callback classes, compile-only): ExoTimeoutException.
package ae;

public class m_2 extends RuntimeException {
    /**
     * The operation argument is ignored and no message is set.
     */
    public m_2(int operation) {
    }
}
