package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under a shortened name: lastIndex. */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
