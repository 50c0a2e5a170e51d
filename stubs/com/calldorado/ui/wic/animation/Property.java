// Stand-in for the Calldorado caller-ID SDK (not served): its copy of android.util.Property.
package com.calldorado.ui.wic.animation;

public abstract class Property<T, V> {

    public Property(Class<V> type, String name) {
    }

    public abstract void set(T object, V value);
}
