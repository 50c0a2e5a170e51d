// AutoDispose (com.uber.autodispose) internals under the R8 names the copy in com/uber/autodispose/android/lifecycle/a_2.java uses: its LifecycleEventsObservable with the R8 field names (a the lifecycle, b the latest events).
package lifecycleevents;

import androidx.lifecycle.Lifecycle;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

public final class LifecycleEventsObservable extends Observable<Lifecycle.Event> {
    public final Lifecycle a;
    public final BehaviorSubject<Lifecycle.Event> b = BehaviorSubject.create();

    public LifecycleEventsObservable(Lifecycle lifecycle) {
        a = lifecycle;
    }

    @Override
    protected void subscribeActual(Observer<? super Lifecycle.Event> observer) {
        // This never registers with the lifecycle a, unlike AutoDispose's version, so observers
        // get only events put into b.
        b.subscribe(observer);
    }
}
