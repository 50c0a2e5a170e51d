// Stand-in for RxJava 2 internals (under the names the tree's copies use): a disposable scheduled task.
package tasks;

import disposables.Disposable;

public interface DisposableTask extends Disposable {
}
