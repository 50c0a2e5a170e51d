/*
 * An Observer that keeps its target and index as public fields and ignores every delivered value,
 * null included.
 */
package dispatch;

import androidx.lifecycle.Observer;

/**
 * Observer the main screen hangs on the list of all notes (index 1). What it did with the list is
 * not recoverable from its callers, so it does nothing here.
 */
public final class DispatchObserver implements Observer<Object> {
    public final Object target;
    public final int index;

    public DispatchObserver(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
    }
}
