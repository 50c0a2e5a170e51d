package collect;

import java.util.Collections;
import java.util.Set;

/** Dagger's shared empty set under its shortened name. */
public final class ArrayFixedSet {
    public static final Set<Object> DEFAULT = Collections.emptySet();

    private ArrayFixedSet() {
    }
}
