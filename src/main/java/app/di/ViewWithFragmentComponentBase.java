package app.di;

import dagger.hilt.internal.GeneratedComponent;

import viewmodels.ViewWithFragmentFactories;

/**
 * Exposes the view-with-fragment factories entry point as a generated component.
 */
public abstract class ViewWithFragmentComponentBase implements ViewWithFragmentFactories.Entry, GeneratedComponent {

}
