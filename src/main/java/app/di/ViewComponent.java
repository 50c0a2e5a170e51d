/*
 * Gives the app's custom text widgets their font helper by reading the application component's
 * fontHelperProvider. Each inject call asks the provider again, so whether widgets share one
 * FontHelper depends on that provider's scope.
 */
package app.di;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.common.widget.LsTextView;

/**
 * View-level injector. Text views and edit texts each take the FontHelper from the application
 * provider with id 12.
 */
public final class ViewComponent extends ViewComponentBase {

    public final ApplicationComponent applicationComponent;

    public ViewComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final void injectTextView(LsTextView view) {
        view.fontHelper = applicationComponent.fontHelperProvider.get();
    }

    @Override
    public final void injectEditText(LsEditText text) {
        text.fontHelper = applicationComponent.fontHelperProvider.get();
    }
}
