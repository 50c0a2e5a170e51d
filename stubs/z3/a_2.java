package z3;

import coroutines.UndeliveredElementException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * kotlinx.coroutines under a shortened name: e runs an undelivered-element handler and returns its
 * failure, o hands an exception to the context's exception handler. Under the same name the merged
 * TaskDispatcher names Firebase Crashlytics' Logger (h, with j and t; compile-only, logs nothing).
 */
public final class a_2 {
    public static final a_2 h = new a_2();

    private a_2() {
    }

    public void j(String message) {
    }

    public void t(String message, Throwable error) {
    }

    @SuppressWarnings("unchecked")
    public static UndeliveredElementException e(Function1<?, ?> handler, Object element, UndeliveredElementException undelivered) {
        try {
            ((Function1<Object, Object>) handler).invoke(element);
        } catch (Throwable t) {
            if (undelivered != null && undelivered.getCause() != t) {
                undelivered.addSuppressed(t);
            } else {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, t);
            }
        }
        return undelivered;
    }

    public static void o(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
