package app.notes;

public interface NotesPageInjector {
    void injectPresenterFields(NotesFragment fragment);
}
