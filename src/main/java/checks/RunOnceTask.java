/*
 * A Disposable whose dispose runs onCheckPassed at most once. The AtomicBoolean lets only the
 * first call through. Defaults.defaultChecker then decides whether the work runs immediately on
 * the calling thread or is posted to the Android main-thread scheduler with zero delay. Subclasses
 * put their teardown in onCheckPassed.
 */
package checks;

import conditions.Condition;

import disposables.Disposable;

import errors.ErrorWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RunOnceTask implements Disposable {

    /**
     * Set to true by the first dispose; later calls see true and return without doing anything.
     */
    public final AtomicBoolean started = new AtomicBoolean();

    @Override
    public final void dispose() {
        if (this.started.compareAndSet(false, true)) {
            Condition defaultCheckerLoc = Defaults.defaultChecker;

            Objects.requireNonNull(defaultCheckerLoc, "defaultChecker == null");
            boolean canExecute;
            try {
                canExecute = defaultCheckerLoc.check();
            } catch (Exception e) {
                // started is already true when this is thrown, so a later dispose will not retry
                // the check.
                throw ErrorWrapper.wrap(e);
            }

            if (canExecute) {
                onCheckPassed();
            } else {
                // Otherwise run it through the scheduler
                AndroidSchedulers.mainThread().scheduleDirect(this::onCheckPassed, 0L, TimeUnit.NANOSECONDS);
            }

        }
    }

    public abstract void onCheckPassed();

}
