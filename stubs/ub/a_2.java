package ub;

/** RxJava 2's Action under its shortened name. */
public interface a_2 extends io.reactivex.functions.Action {
}
