/*
 * BaseNotesFragment.injectMembers casts its component to this and passes itself.
 */
package app.notes;

public interface NotesPageInjector {
    void injectNotesPage(NotesFragment fragment);
}
