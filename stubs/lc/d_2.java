package lc;

/** RxJava 2's Subject under its shortened name: e is getValue(), f is onNext(value). */
public abstract class d_2<T> extends qb.f<T> {
    public abstract T e();

    public abstract void f(T value);
}
