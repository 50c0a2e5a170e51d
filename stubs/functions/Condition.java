// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: RxJava's Predicate.
package functions;

import io.reactivex.functions.Predicate;

public interface Condition<T> extends Predicate<T> {
}
