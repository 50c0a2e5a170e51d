package z3;

import jd.a0;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * kotlinx.coroutines under a shortened name: e runs an undelivered-element handler and returns its
 * failure, o hands an exception to the context's exception handler.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static a0 e(Function1<?, ?> handler, Object element, a0 undelivered) {
        try {
            ((Function1<Object, Object>) handler).invoke(element);
        } catch (Throwable t) {
            if (undelivered != null && undelivered.getCause() != t) {
                undelivered.addSuppressed(t);
            } else {
                return new a0("Exception in undelivered element handler for " + element, t);
            }
        }
        return undelivered;
    }

    public static void o(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
