package pc;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under its shortened name (R8-merged); x is lastOrNull, y is sortedWith. */
public final class e_2 {
    private e_2() {
    }

    public static <T> T x(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> y(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
