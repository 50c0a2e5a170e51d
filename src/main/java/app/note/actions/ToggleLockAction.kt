/*
 * Callable action that flips the activity's isLocked flag and then relabels the sheet's textLock
 * view from the new value.
 */
package app.note.actions

import androidx.appcompat.widget.AppCompatTextView
import bravo.note.noteapp.feature.note.NoteActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.note.inote.noteos.noteiphone.R

/**
 * toggle lock
 */
class ToggleLockAction(val activity: NoteActivity, val sheetDialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        activity.apply {
            this.isLocked = !isLocked

            // The flip happens first, so the label offers the opposite action: unlock when now
            // locked, lock otherwise.
            sheetDialog.findViewById<AppCompatTextView>(R.id.textLock)!!.text =
                    getString(if (isLocked) R.string.unlock else R.string.lock)
        }
    }
}
