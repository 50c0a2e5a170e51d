package app.state;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.s_2;

import java.io.PrintWriter;

public abstract class StateDumper {

    /**
     * Both bounds are required because the argument supplies the owner and also its own view model
     * store.
     */
    public static <T extends s_2 & ViewModelStoreOwner> StateDumper create(T t) {
        return new StateDumperImpl(t, t.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String str, PrintWriter printWriter);

}
