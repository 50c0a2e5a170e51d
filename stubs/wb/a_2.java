package wb;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** RxJava 2's internal Functions under its shortened name: c is EMPTY_ACTION, d emptyConsumer(). */
public final class a_2 {
    private a_2() {
    }

    public static final Action c = Functions.EMPTY_ACTION;
    public static final Consumer<Object> d = Functions.emptyConsumer();
}
