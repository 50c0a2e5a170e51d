package notes.list;

public interface NoteListInjector {
    void injectHelperFields(NoteListFragment fragment);
}
