// Stand-in for RxJava 2 plugins (under the name the tree's CompositeDisposable copy uses): the global error hook (RxJavaPlugins.onError); it logs the error.
package app.view;

import android.util.Log;

public final class CrashReporter {
    /**
     * Only logs, where RxJavaPlugins.onError with no handler also hands the error to the thread's
     * uncaught-exception handler.
     */
    public static void report(Throwable error) {
        Log.e("CrashReporter", "undeliverable error", error);
    }

    private CrashReporter() {
    }
}
