package bravo.note.noteapp.feature.note.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dependencies.NoteDependencies
import model.Note
import model.NoteHistory

/**
 * Reads and writes the editor's note and settings through the dependencies it is built with.
 */
class NoteViewModel(private val dependencies: NoteDependencies) : ViewModel() {
    /** The stored alignment, font and password, read afresh on each access. */
    val align: LiveData<Int> get() = MutableLiveData(dependencies.prefs.textAlign.get())
    val font: LiveData<Int> get() = MutableLiveData(dependencies.prefs.fontStyle.get())
    val password: LiveData<String> get() = MutableLiveData(dependencies.prefs.password.get())

    fun findNote(id: Long): Note? = dependencies.noteDao.getNoteById(id)

    fun saveNote(id: Long, histories: ArrayList<NoteHistory>, isPin: Boolean, isLock: Boolean) =
        dependencies.noteDao.updateNote(id, histories, isPin, isLock)
}
