package dependencies

import bravo.note.noteapp.data.db.NoteDao
import settings.AppSettings

/** What the editor's view model reads and writes: the notes table and the settings. */
class NoteDependencies(val noteDao: NoteDao, val prefs: AppSettings)
