// Stand-in for Firebase components (not served): a provider of a component (compile-only).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
