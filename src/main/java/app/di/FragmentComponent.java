/*
 * Injects fragment fields from the application component's cached providers and hands view-model
 * requests to the parent activity component. Both NotesFragment classes get the same navigator,
 * DAO and settings fields. NoteListFragment gets the DAO and settings, and sheet fragments get
 * settings only. Every value comes from a DoubleCheck-cached provider, so fragments share the same
 * DAO and settings objects as their activity.
 */
package app.di;

import app.base.BaseSheetFragment;
import app.notes.list.NotesFragment;
import notes.list.NoteListFragment;
import viewmodels.ViewModelFactories;

import java.util.Objects;

public final class FragmentComponent extends FragmentComponentBase {

    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponent retainedComponent;
    public final ActivityComponent activityComponent;
    public final FragmentComponent selfComponent = this;

    public FragmentComponent(ApplicationComponent applicationComponent, ActivityRetainedComponent retainedComponent, ActivityComponent activityComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final ViewModelFactories.FactorySet fragmentViewModelComponentBuilder() {
        // Delegates to the activity component, so fragments see the same two view-model keys and
        // get a fresh view-model builder on each call.
        return this.activityComponent.viewModelComponentBuilder();
    }

    @Override
    public final void injectNotesPage(app.notes.NotesFragment fragment) {
        fragment.navigator = applicationComponent.navigatorProvider.get();
        fragment.noteDao = applicationComponent.dao.get();
        fragment.prefs = applicationComponent.prefsProvider.get();
    }

    @Override
    public final void inject(NotesFragment fragment) {
        fragment.navigator = applicationComponent.navigatorProvider.get();
        fragment.noteDao = applicationComponent.dao.get();
        fragment.prefs = applicationComponent.prefsProvider.get();
    }

    @Override
    public final void injectNoteListFragment(NoteListFragment fragment) {
        // The navigator is resolved although this fragment does not keep it.
        Navigator navigator = applicationComponent.navigatorProvider.get();
        // A null fragment fails here with a NullPointerException, after the navigator has already
        // been resolved.
        Objects.requireNonNull(fragment);
        fragment.noteDao = applicationComponent.dao.get();
        fragment.prefs = applicationComponent.prefsProvider.get();
    }

    @Override
    public final void inject(BaseSheetFragment fragment) {
        fragment.prefs = applicationComponent.prefsProvider.get();
    }

}
