package app.di;

import app.base.FragmentComponent;
import app.notes.NotesPageInjector;
import app.notes.list.FragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import notes.list.NoteListInjector;
import viewmodels.ViewModelFactories;

/**
 * Base of FragmentComponent, listing the fragment injectors and the view-model factory entry.
 */
public abstract class FragmentComponentBase implements FragmentComponent, FragmentInjector, NoteListInjector, NotesPageInjector,
        ViewModelFactories.FragmentEntry, GeneratedComponent {

}
