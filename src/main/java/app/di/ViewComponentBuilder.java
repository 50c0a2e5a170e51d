/*
 * Creates ViewComponent instances for views inside an activity. The builder is made with all three
 * parents, and view stores its argument and returns the builder for chaining. build passes only
 * the application component to a new ViewComponent on each call.
 */
package app.di;

import android.view.View;

public final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    public final ApplicationComponent appComponent;
    public final ActivityRetainedComponent retainedComponent;
    public final ActivityComponent activityComponent;
    public View view;

    public ViewComponentBuilder(
            ApplicationComponent appComponent,
            ActivityRetainedComponent retainedComponent,
            ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        return new ViewComponent(appComponent);
    }

}
