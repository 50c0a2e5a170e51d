/*
 * Creates FragmentComponent instances under one activity component, which passes itself in when it
 * makes this builder. fragment stores its argument and returns the same builder for chaining. Each
 * build call returns a new component carrying the application, retained and activity parents.
 */
package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final ApplicationComponent appComponent;
    public final ActivityRetainedComponent retainedComponent;
    public final ActivityComponent activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilder(
            ApplicationComponent appComponent,
            ActivityRetainedComponent retainedComponent,
            ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new FragmentComponent(appComponent, retainedComponent, activityComponent);
    }
}
