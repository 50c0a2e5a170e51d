/*
 * Opens note options on MainActivity; the safe cast makes it do nothing under any other host.
 */
package app.notes

import bravo.note.noteapp.feature.main.MainActivity
import model.Note

class ShowNoteActionListener(private val fragment: NotesFragment) : (Note) -> Unit {
    override fun invoke(note: Note) {
        (fragment.requireActivity() as? MainActivity)?.showNoteOptions(note)
    }
}
