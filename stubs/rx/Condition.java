package rx;

/** RxJava 2's Predicate under a shortened name. */
public interface Condition extends io.reactivex.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
