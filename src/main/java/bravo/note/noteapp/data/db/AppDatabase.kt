/*
 * Room database at schema version 1 holding the Note entity, converting fields with
 * NoteHistoryConverter and handing out NoteDao.
 */
package bravo.note.noteapp.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.helpers.NoteHistoryConverter
import model.Note

@Database(entities = [Note::class], version = 1)
@TypeConverters(NoteHistoryConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getNoteDao(): NoteDao
}
