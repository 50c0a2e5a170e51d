package android.support.v4.media.session;

import android.util.Log;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An R8-merged class of library helpers under its shortened name: b is the end of RxJava's
 * Observable.subscribe (a failure that is not fatal goes to RxJavaPlugins and comes back wrapped in
 * the NullPointerException the caller throws); x logs a built message; j starts a string template.
 */
public final class b_2 {
    private b_2() {
    }

    public static NullPointerException b(Throwable fatalCheck, Throwable reported, String message, Throwable cause) {
        Exceptions.throwIfFatal(fatalCheck);
        RxJavaPlugins.onError(reported);
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    public static StringBuilder j(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void x(StringBuilder builder, String value, String tag) {
        builder.append(value);
        Log.d(tag, builder.toString());
    }
}
