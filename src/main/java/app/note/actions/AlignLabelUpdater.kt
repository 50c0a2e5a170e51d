/*
 * Callable action that sets the align label in a bottom sheet to match the activity view model's
 * current align value, reading the label text from string resources.
 */
package app.note.actions

import androidx.appcompat.widget.AppCompatTextView
import bravo.note.noteapp.feature.note.NoteActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.note.inote.noteos.noteiphone.R

/**
 * update align labels
 */
class AlignLabelUpdater(val activity: NoteActivity, val sheetDialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        sheetDialog.apply {
            activity.apply {
                // align.value must be non-null and the sheet must contain textAlign, or the !!
                // throws; 0 maps to left, 1 to center, and any other value, such as 2 or -1, to
                // right.
                when (viewModel.align.value!!) {
                    0 -> {
                        sheetDialog.findViewById<AppCompatTextView>(R.id.textAlign)!!.text = getString(R.string.left)
                    }
                    1 -> {
                        sheetDialog.findViewById<AppCompatTextView>(R.id.textAlign)!!.text = getString(R.string.center)
                    }
                    else -> {
                        sheetDialog.findViewById<AppCompatTextView>(R.id.textAlign)!!.text = getString(R.string.right)
                    }
                }
            }
        }
    }
}
