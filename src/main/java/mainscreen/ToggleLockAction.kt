/*
 * Flips one note's lock flag in the database by writing the opposite of its in-memory isLock value
 * for that id alone.
 */
package mainscreen

import bravo.note.noteapp.feature.main.MainActivity
import functional.runtime.Lambda
import model.Note

class ToggleLockAction(val note: Note, val activity: MainActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // A stale Note copy writes the inverse of its old flag, not of the stored one.
        if (note.isLock) {
            activity.noteDao.setLockStatusByIds(listOf(note.id), false)
        } else {
            activity.noteDao.setLockStatusByIds(listOf(note.id), true)
        }
    }

}
