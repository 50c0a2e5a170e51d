/*
 * Implemented by the component that BaseNoteListFragment.injectMembers casts to.
 */
package notes.list;

public interface NoteListInjector {
    void injectNoteListFragment(NoteListFragment fragment);
}
