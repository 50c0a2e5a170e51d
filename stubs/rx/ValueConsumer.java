package rx;

/** RxJava 2's Consumer under a shortened name. */
public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
