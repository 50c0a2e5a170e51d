// Stand-in for RxJava 2 internals (under the names the tree's copies use): a container of disposables.
package containers;

import disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
