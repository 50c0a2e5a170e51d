// Stand-in for RxJava 2 / AutoDispose internals (under the names the tree's copies use): the main-thread check.
package conditions;

import android.os.Looper;

public interface Condition {
    Condition DEFAULT = () -> Looper.myLooper() == Looper.getMainLooper();

    boolean check() throws Exception;
}
