package callbacks;

/** Compile-only stand-in for a library callback copied into TaggedFunction (a predicate). */
public interface ValueFilter {
    boolean test(Object value);
}
