/*
 * Factory and contract for dumping state; create pairs an owner with its ViewModelStore in a
 * StateDumperImpl.
 */
package app.state;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import java.io.PrintWriter;

public abstract class StateDumper {

    public static <T extends LifecycleOwner & ViewModelStoreOwner> StateDumper create(T t) {
        return new StateDumperImpl(t, t.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String str, PrintWriter printWriter);

}
