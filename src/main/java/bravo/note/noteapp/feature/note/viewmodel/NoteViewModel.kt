package bravo.note.noteapp.feature.note.viewmodel

import androidx.lifecycle.ViewModel
import dependencies.NoteDependencies

/**
 * Holds only the dependencies passed in at construction and has no members of its own.
 */
class NoteViewModel(private val dependencies: NoteDependencies) : ViewModel()
