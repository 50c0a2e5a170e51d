/*
 * The constructor fixes the layout. injectMembers casts both the component and this, so only
 * NotesFragment can extend this class without a ClassCastException.
 */
package app.notes;

import com.note.inote.noteos.noteiphone.R;

import app.base.BaseHiltPageFragment;

/** Hilt base of the pinned-notes page; injection goes through NotesPageInjector. */
public abstract class BaseNotesFragment extends BaseHiltPageFragment {
    public BaseNotesFragment() {
        super(R.layout.fragment_pinned_note);
    }

    @Override
    public final void injectMembers(Object component) {
        ((NotesPageInjector) component).injectNotesPage((NotesFragment) this);
    }
}
