/*
 * Gives the page base class the recently-deleted layout. injectMembers throws ClassCastException
 * unless the component is a NoteListInjector and this is a NoteListFragment.
 */
package notes.list;

import com.note.inote.noteos.noteiphone.R;

import app.base.BaseHiltPageFragment;

/** Hilt base of the recently-deleted page; injection goes through NoteListInjector. */
public abstract class BaseNoteListFragment extends BaseHiltPageFragment {
    public BaseNoteListFragment() {
        super(R.layout.fragment_deleted_note);
    }

    @Override
    public final void injectMembers(Object component) {
        ((NoteListInjector) component).injectNoteListFragment((NoteListFragment) this);
    }
}
