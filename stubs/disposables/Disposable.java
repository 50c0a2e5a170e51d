// Stand-in for RxJava 2 internals (under the names the tree's copies use): a disposable resource.
package disposables;

public interface Disposable {
    void dispose();
}
