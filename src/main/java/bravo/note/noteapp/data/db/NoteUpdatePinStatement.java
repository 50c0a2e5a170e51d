/*
 * Gives Room a shared UPDATE that changes only one note's pin column.
 */
package bravo.note.noteapp.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NoteUpdatePinStatement extends SharedSQLiteStatement {
    public NoteUpdatePinStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Bind the new pin value at index 1 and the row id at index 2.
        return "UPDATE Notes SET isPin = ? WHERE id = ?";
    }
}
