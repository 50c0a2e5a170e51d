// Stand-in for RxJava 2 / AutoDispose internals (under the names the tree's copies use): error wrapping.
package errors;

public final class ErrorWrapper {
    public static RuntimeException wrap(Exception error) {
        return error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }

    private ErrorWrapper() {
    }
}
