package app.notes;

public interface NotesPageInjector {
    void injectPresenterFields(NotesPageFragment fragment);
}
