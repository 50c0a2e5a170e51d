package shared;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under a shortened name: throwIndexOverflow. */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
