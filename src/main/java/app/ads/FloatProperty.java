package app.ads;

import com.calldorado.ui.wic.animation.Property;

/**
 * A type-specific variant of {@link Property} for values of type <code>float</code>.
 *
 * @param <T> The class on which the Property is declared.
 */
public abstract class FloatProperty<T> extends Property<T, Float> {

    /**
     * Create a named property.
     *
     * @param name The name of the property.
     */
    public FloatProperty(String name) {
        super(Float.class, name);
    }

    /**
     * A type-specific variant of set() taking a primitive <code>float</code>.
     */
    public abstract void setValue(T object, float value);

    @Override
    final public void set(T object, Float value) {
        // Unboxes value, so a null Float throws NullPointerException. Final, so every boxed write
        // goes through setValue.
        setValue(object, value);
    }
}
