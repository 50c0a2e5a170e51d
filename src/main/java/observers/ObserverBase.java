/*
 * Abstract Source that adds connect, which hands the connection's Disposable to the given
 * Consumer.
 */
package observers;

import disposables.Disposable;

import functions.Consumer;

import streams.Source;

public abstract class ObserverBase<T> extends Source<T> {

    public abstract void connect(Consumer<? super Disposable> connection);
}
