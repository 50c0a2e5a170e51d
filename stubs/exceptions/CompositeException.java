// Stand-in for RxJava 2 internals (under the names the tree's copies use): several errors thrown as one.
package exceptions;

import java.util.List;

public final class CompositeException extends RuntimeException {
    public CompositeException(List<? extends Throwable> errors) {
        super(errors.size() + " exceptions occurred.");
        // Keeps duplicate errors and accepts an empty list, whereas RxJava's constructor drops
        // duplicates and throws on an empty list.
        for (Throwable error : errors) {
            addSuppressed(error);
        }
    }
}
