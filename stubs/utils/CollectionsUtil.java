package utils;

import java.util.List;

/** Kotlin's listOf(element) under a shortened name (the callers use unsafeLazy for it). */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static <T> List<T> unsafeLazy(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
