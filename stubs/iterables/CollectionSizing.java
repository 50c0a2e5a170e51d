package iterables;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault(10) under a shortened name. */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
