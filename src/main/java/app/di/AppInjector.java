/*
 * A single injection method with no arguments, implemented by ApplicationComponentBase.
 */
package app.di;

public interface AppInjector {
    void injectApp();
}
