// Stand-in for RxJava 2 / AutoDispose internals (under the names the tree's copies use): the main-thread scheduler.
package scheduling;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class SchedulerProvider {
    private static final SchedulerProvider MAIN = new SchedulerProvider();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SchedulerProvider get() {
        return MAIN;
    }

    public void schedule(Runnable task, long delay, TimeUnit unit) {
        handler.postDelayed(task, unit.toMillis(delay));
    }

    private SchedulerProvider() {
    }
}
