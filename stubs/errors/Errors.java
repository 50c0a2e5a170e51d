package errors;

/** Compile-only stand-in for a library failure helper called by DispatchRunnable case 6. */
public final class Errors {
    private Errors() {
    }

    public static void fail(Object cause) {
        throw new IllegalStateException(String.valueOf(cause));
    }
}
