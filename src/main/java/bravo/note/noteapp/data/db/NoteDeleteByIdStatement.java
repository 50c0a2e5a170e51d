/*
 * Gives Room a shared, once-compiled statement that deletes one Notes row.
 */
package bravo.note.noteapp.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NoteDeleteByIdStatement extends SharedSQLiteStatement {
    public NoteDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Callers bind the row id at index 1 before executing.
        return "DELETE FROM Notes WHERE id = ?";
    }
}
