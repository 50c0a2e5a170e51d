package collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Dagger's small immutable set under its shortened name: a fixed set of the given values. */
public final class FixedSet<T> extends AbstractSet<T> {
    private final Set<T> values;

    private FixedSet(Set<T> values) {
        this.values = values;
    }

    @SafeVarargs
    public static <T> FixedSet<T> of(T... values) {
        return new FixedSet<>(new LinkedHashSet<>(Arrays.asList(values)));
    }

    @Override
    public Iterator<T> iterator() {
        return java.util.Collections.unmodifiableSet(values).iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
