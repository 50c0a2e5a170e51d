/*
 * Hilt entry point that injects a BaseThemedActivity's members from its activity component.
 */
package app.base;

/**
 * Injection entry point for themed activities, called once from BaseHiltActivity.inject.
 */
public interface ThemedActivityInjector extends dagger.hilt.android.components.ActivityComponent {
    void inject(BaseThemedActivity baseThemedActivity);
}
