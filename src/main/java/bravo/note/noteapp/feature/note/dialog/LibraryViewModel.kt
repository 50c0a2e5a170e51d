/*
 * Holds the library dialog's observable state: a string list with no initial value, and a
 * last-backup time starting at 0.
 */
package bravo.note.noteapp.feature.note.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel for the library dialog
 */
class LibraryViewModel : ViewModel() {
    val libraryList = MutableLiveData<List<String>>()
    val lastBackupTime = MutableLiveData(0L)
}
