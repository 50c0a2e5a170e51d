/*
 * Creates ActivityComponent instances for the retained component that made this builder. activity
 * stores its argument and returns the same builder for chaining. Each build call then joins the
 * stored application and retained parents into a new component.
 */
package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ApplicationComponent appComponent;
    public final ActivityRetainedComponent retainedComponent;
    public Activity activity;

    public ActivityComponentBuilder(ApplicationComponent appComponent, ActivityRetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponent(appComponent, retainedComponent);
    }

}
