/*
 * Sits between the application component and the per-activity components. It makes activity
 * builders that share both parents and exposes one retained lifecycle object. The lifecycle
 * provider is wrapped in DoubleCheck, so every getActivityRetainedLifecycle call on this component
 * returns the first RetainedLifecycleImpl created. RetainedLifecycleProvider itself makes a new
 * one on each get.
 */
package app.di;

import dagger.internal.DoubleCheck;


import dagger.hilt.android.ActivityRetainedLifecycle;

import javax.inject.Provider;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;
    public final ActivityRetainedComponent selfComponent = this;
    public final ApplicationComponent applicationComponent;

    public ActivityRetainedComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.lifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(applicationComponent, selfComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    public static final class RetainedLifecycleProvider<T> implements Provider<T> {

        @Override
        public final T get() {
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }

    }
}
