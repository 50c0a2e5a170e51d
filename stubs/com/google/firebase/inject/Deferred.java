// Stand-in for Firebase components (not served): a component that becomes available later, and its
// handler (compile-only).
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
