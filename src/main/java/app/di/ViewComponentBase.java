package app.di;

import components.ComponentMarker;

import widgets.EditTextInjector;
import widgets.TextViewInjector;

/**
 * Base of ViewInjector, binding it to the text view and edit text injectors.
 */
public abstract class ViewComponentBase implements EditTextInjector, TextViewInjector, ComponentMarker, dagger.hilt.android.components.ViewComponent {

}
