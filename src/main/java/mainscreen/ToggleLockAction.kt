package mainscreen

import bravo.note.noteapp.feature.main.MainActivity
import functional.runtime.Lambda
import model.Note

class ToggleLockAction(val item: Note, val activity: MainActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (item.isLock) {
            activity.noteDao.setLockStatusByIds(listOf(item.id), false)
        } else {
            activity.noteDao.setLockStatusByIds(listOf(item.id), true)
        }
    }

}
