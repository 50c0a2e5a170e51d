// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: the test "is the end event".
package callbacks;

import functions.Condition;

public final class ConsumerListener implements Condition<Object> {
    private final Object end;

    public ConsumerListener(Object end, int kind) {
        this.end = end;
    }

    @Override
    public boolean test(Object event) {
        return event.equals(end);
    }
}
