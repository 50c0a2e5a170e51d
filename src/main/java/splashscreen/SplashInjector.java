/*
 * Lets the dependency graph fill a SplashActivity's injected members through one method that takes
 * that activity.
 */
package splashscreen;

import bravo.note.noteapp.feature.splash.SplashActivity;

public interface SplashInjector {
    void injectSplashActivity(SplashActivity activity);
}
