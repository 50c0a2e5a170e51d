package lc;

import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

/** RxJava 2's BehaviorSubject under its shortened name: l is createDefault. */
public final class a_2<T> extends d_2<T> {
    private final BehaviorSubject<T> subject;

    private a_2(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> a_2<T> l(T defaultValue) {
        return new a_2<>(BehaviorSubject.createDefault(defaultValue));
    }

    @Override
    public T e() {
        return subject.getValue();
    }

    @Override
    public void f(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
