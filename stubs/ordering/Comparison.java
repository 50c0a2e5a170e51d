// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: the comparator of scope events.
package ordering;

import java.util.Comparator;

public interface Comparison extends Comparator<Object> {
}
