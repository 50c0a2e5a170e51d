package app.di;

import androidx.lifecycle.f0_2;

import builders.ViewModelScopeBuilder;

/**
 * Holds the application and retained parents for view models; savedStateHandle starts out null and
 * is not set here.
 */
public final class ViewModelComponentBuilder implements ViewModelScopeBuilder {
    public final ApplicationComponent appComponent;
    public final ActivityRetainedComponent retainedComponent;
    public f0_2 savedStateHandle;

    public ViewModelComponentBuilder(
            ApplicationComponent appComponent, ActivityRetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }
}
