package app.di;

import app.base.SheetFragmentInjector;
import app.notes.NotesPageInjector;
import app.notes.list.FragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import notes.list.NoteListInjector;
import viewmodels.ViewModelFactories;

/**
 * Gathers the fragment injector interfaces and the fragment view-model entry point so that
 * FragmentComponent alone implements all of them.
 */
public abstract class FragmentComponentBase implements SheetFragmentInjector, FragmentInjector, NoteListInjector, NotesPageInjector,
        ViewModelFactories.FragmentEntry, GeneratedComponent {

}
