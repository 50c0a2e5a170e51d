/*
 * Offers only a nested one-method interface; the class cannot be instantiated.
 */
package androidx.appcompat.widget;

/** Compile-only stand-in for an appcompat callback (shortened) that CallbackDispatcher implements. */
public final class n0_2 {
    private n0_2() {
    }

    public interface a_2 {
        void run();
    }
}
