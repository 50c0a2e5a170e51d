/*
 * Gives Room a shared UPDATE that rewrites a note's histories, pin and lock columns in one
 * statement.
 */
package bravo.note.noteapp.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NoteUpdateHistoriesStatement extends SharedSQLiteStatement {
    public NoteUpdateHistoriesStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Bind in placeholder order: 1 histories, 2 pin, 3 lock, 4 row id.
        return "UPDATE Notes SET noteHistories = ?, isPin = ?, isLock = ?  WHERE id = ?";
    }
}
