package collections;

import java.util.Collections;
import java.util.List;

/** Kotlin's EmptyList under a shortened name. */
public final class EmptyLists {
    private EmptyLists() {
    }

    @SuppressWarnings("rawtypes")
    public static final List EMPTY = Collections.EMPTY_LIST;
}
