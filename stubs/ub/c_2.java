package ub;

import io.reactivex.functions.Consumer;

/** RxJava's Consumer under its shortened name. */
public interface c_2<T> extends Consumer<T> {
}
