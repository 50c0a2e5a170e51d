/*
 * Note click callback that opens the note by id through the fragment's navigator.
 */
package app.notes

import model.Note

class NavigateToNoteListener(private val fragment: NotesFragment): (Note) -> Unit {
    override fun invoke(note: Note) {
        fragment.navigator.openNote(note.id)
    }
}
