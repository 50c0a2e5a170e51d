package rx;

/** RxJava 2's Function under a shortened name. */
public interface Operation extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
