/*
 * Three static guards throw with a message that names the failing item. requireParameter and
 * requireResult throw only on null, while throwUninitialized throws every time it is called. For
 * example, requireParameter(null, "context") throws a NullPointerException naming context.
 */
package appmodule;

/**
 * The app's DI module. Its providers are written out in ApplicationComponent; what stays here are
 * the checks those providers make on their parameters and results.
 */
public final class AppModule {

    public static void requireParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void requireResult(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
