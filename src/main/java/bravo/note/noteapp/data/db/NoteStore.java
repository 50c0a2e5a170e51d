package bravo.note.noteapp.data.db;

/**
 * Note store the application component provides. Nothing calls a member of it yet.
 */
public interface NoteStore {
}
