package kc;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava 2's Schedulers under its shortened name: a is computation(), b is io(). */
public final class a_2 {
    private a_2() {
    }

    public static final Scheduler a = Schedulers.computation();
    public static final Scheduler b = Schedulers.io();
}
