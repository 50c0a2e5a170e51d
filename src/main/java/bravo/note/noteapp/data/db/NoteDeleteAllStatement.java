/*
 * Gives Room a shared, once-compiled statement that deletes every row of the Notes table and takes
 * no bound arguments.
 */
package bravo.note.noteapp.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NoteDeleteAllStatement extends SharedSQLiteStatement {
    public NoteDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Notes";
    }
}
