// Stand-in for RxJava 2 / AutoDispose internals (under the names the tree's copies use): a consumer.
package functions;

public interface Consumer<T> {
    void accept(T value) throws Exception;
}
