package strings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString (", ") with a transform, under a shortened name. */
public final class Joining {
    private Joining() {
    }

    public static <T> String join(Iterable<? extends T> items, Function1<? super T, ? extends CharSequence> transform) {
        return CollectionsKt.joinToString(items, ", ", "", "", -1, "...", transform);
    }
}
