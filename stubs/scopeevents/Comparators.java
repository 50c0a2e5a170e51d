// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: the default comparator of comparable scope events.
package scopeevents;

import ordering.Comparison;

public final class Comparators {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Comparison DEFAULT = (a, b) -> ((Comparable) a).compareTo(b);

    private Comparators() {
    }
}
