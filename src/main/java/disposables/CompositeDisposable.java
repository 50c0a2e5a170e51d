/*
 * Holds a group of disposables in a lazily created OpenHashSet guarded by synchronized(this). The
 * volatile disposed flag is checked before taking the lock and again inside it. Once disposed, add
 * disposes the incoming item at once, and remove and delete return false. dispose detaches the set
 * under the lock, then disposes each member and collects any failures. delete combines remove with
 * disposing the item.
 */
package disposables;

import containers.DisposableContainer;

import app.view.CrashReporter;

import exceptions.CompositeException;

import util.ExceptionHelper;
import util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first add, and set back to null by dispose.
     */
    public OpenHashSet<Disposable> disposables;
    /**
     * Volatile, so the read before locking sees a dispose made on another thread; it is checked
     * again under the lock because it can change in between.
     */
    public volatile boolean disposed;

    @Override
    public final boolean remove(Disposable disposable) {
        OpenHashSet<Disposable> set;
        int mask; int index;
        Object curr;
        boolean found = false;
        // A null argument throws NullPointerException with this message before any state is read.
        Objects.requireNonNull(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            set = this.disposables;
            if (set != null) {
                Object[] keys = set.keys;
                mask = set.mask;
                // Hashes with OpenHashSet.mix and masks the result with set.mask so the start
                // index falls inside the key array.
                index = OpenHashSet.mix(disposable.hashCode()) & mask;
                curr = keys[index];
                if (curr != null) {
                    // Open addressing: probe the following slots until the entry or an empty slot turns up.
                    if (!curr.equals(disposable)) {
                        do {
                            // Masking wraps the probe back to slot 0 after the last slot.
                            index = (index+1)&mask;
                            curr = keys[index];
                        } while (curr != null && !curr.equals(disposable));
                    }
                    // A non-null slot here holds the matching entry, so removeEntry is given its
                    // index along with the array and mask.
                    if (curr != null) {
                        set.removeEntry(index, keys, mask);
                        found = true;
                    }
                }
                if (found) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean add(Disposable disposable) {
        OpenHashSet<Disposable> set;
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    set = this.disposables;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        this.disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed: the item is disposed right away and not
        // kept.
        disposable.dispose();
        return false;
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        List errors;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The flag is set and the set detached inside the lock, so any later add disposes its
            // own item and no later call reaches the detached set.
            this.disposed = true;
            set = this.disposables;
            errors = null;
            this.disposables = null;
        }
        // Members are disposed after the lock is released.
        if (set != null) {
            for (Object element : set.keys) {
                // The instanceof test skips the empty (null) slots of the key array.
                if (element instanceof Disposable) {
                    try {
                        ((Disposable) element).dispose();
                    } catch (Throwable error) {
                        // Each failure is reported and collected, and the remaining members are
                        // still disposed.
                        CrashReporter.report(error);
                        if (errors == null) {
                            errors = new ArrayList();
                        }
                        errors.add(error);
                    }
                }
            }
            // Throws only after every member has been tried: one error is rethrown through
            // wrapOrThrow, two or more are wrapped in a CompositeException.
            if (errors != null) {
                if (errors.size() == 1) {
                    Throwable firstError = (Throwable) errors.get(0);
                    throw ExceptionHelper.wrapOrThrow(firstError);
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public final boolean delete(Disposable disposable) {
        // Only an item that was actually removed gets disposed; anything else is left untouched
        // and false is returned.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }
}
