/*
 * Wraps the NoteDao it is given as a NoteStore, adding no behaviour of its own.
 */
package bravo.note.noteapp.data.db;

/**
 * The NoteStore over the application's NoteDao.
 */
public final class DaoNoteStore implements NoteStore {
    public final NoteDao noteDao;

    public DaoNoteStore(NoteDao noteDao) {
        this.noteDao = noteDao;
    }
}
