package ub;

/** RxJava 2's Function under its shortened name. */
public interface d_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
