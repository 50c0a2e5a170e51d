/*
 * Lets Room delete Note entities by primary key: the DELETE is compiled once, and for each entity
 * handled, bind copies that entity's id into the single placeholder.
 */
package bravo.note.noteapp.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.Note;

public final class NoteDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public NoteDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Notes` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Index 1 is the only placeholder, and an object that is not a Note fails this cast.
        statement.bindLong(1, ((Note) obj).id);
    }
}
