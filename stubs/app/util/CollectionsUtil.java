package app.util;

import java.util.List;

/** Kotlin's listOf(element) under a shortened name. */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
