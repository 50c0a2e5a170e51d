package collections;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault(10) under a shortened name. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
