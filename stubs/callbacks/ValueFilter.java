package callbacks;

/** Compile-only stand-in for a library callback copied into androidx/room/d_2 (a predicate). */
public interface ValueFilter {
    boolean test(Object value);
}
