package app.di;

import dagger.hilt.internal.GeneratedComponent;

import widgets.EditTextInjector;
import widgets.TextViewInjector;

/**
 * Base of ViewComponent, binding it to the text view and edit text injectors.
 */
public abstract class ViewComponentBase implements EditTextInjector, TextViewInjector, GeneratedComponent, dagger.hilt.android.components.ViewComponent {

}
