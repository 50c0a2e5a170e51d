// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: the test "at or past the end event" by a comparator.
package compare;

import functions.Condition;
import ordering.Comparison;

public final class ComparingLambda implements Condition<Object> {
    private final Comparison comparison;
    private final Object end;

    public ComparingLambda(Comparison comparison, Object end, int kind) {
        this.comparison = comparison;
        this.end = end;
    }

    @Override
    public boolean test(Object event) {
        return comparison.compare(event, end) >= 0;
    }
}
