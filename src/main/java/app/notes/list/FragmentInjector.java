/*
 * Injection contract that the generated component is cast to when filling a NotesFragment.
 */
package app.notes.list;

public interface FragmentInjector {

    void inject(NotesFragment fragment);

}
