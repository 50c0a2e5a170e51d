// Stand-in for RxJava 2 / AutoDispose internals (under the names the tree's copies use): an observable source.
package streams;

public abstract class Source<T> {
}
