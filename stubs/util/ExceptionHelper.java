// Stand-in for RxJava 2 internals (under the names the tree's copies use): error wrapping.
package util;

public final class ExceptionHelper {
    /** Throws an Error as is, returns a RuntimeException as is, and wraps anything else. */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }

    private ExceptionHelper() {
    }
}
