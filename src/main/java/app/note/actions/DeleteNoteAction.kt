package app.note.actions

import bravo.note.noteapp.feature.note.NoteActivity

/**
 * deletes the note and closes the activity
 */
class DeleteNoteAction(val activity: NoteActivity) : ()->Unit {
    override fun invoke() {
        activity.apply {
            // Deletes the note before finishing, so the activity closes after the delete call
            // returns.
            noteDao.moveNotesToTrash(listOf(noteId), true, System.currentTimeMillis())
            finish()
        }
    }
}
