/*
 * Holds the fixed UPDATE that sets isDelete and dateDeleted together for one id. updateDeleteState
 * borrows it, binds three values and releases it on each call.
 */
package bravo.note.noteapp.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Binds isDelete, then dateDeleted, then id, matching updateDeleteState.
 */
public final class NoteUpdateDeleteStatement extends SharedSQLiteStatement {
    public NoteUpdateDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Notes SET isDelete = ?, dateDeleted = ? WHERE id = ?";
    }
}
