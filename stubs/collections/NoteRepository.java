package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under a shortened name: lastOrNull. */
public final class NoteRepository {
    private NoteRepository() {
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
