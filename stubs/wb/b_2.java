package wb;

import io.reactivex.internal.functions.ObjectHelper;

/** RxJava 2's internal ObjectHelper under its shortened name: a is verifyPositive. */
public final class b_2 {
    private b_2() {
    }

    public static int a(int value) {
        return ObjectHelper.verifyPositive(value, "bufferSize");
    }
}
