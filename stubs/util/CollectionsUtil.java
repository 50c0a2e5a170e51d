package util;

import java.util.List;

/** Kotlin's listOf(element) under a shortened name. */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static <T> List<T> toIdList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
