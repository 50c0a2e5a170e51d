/*
 * Callable action that sets the font label in a bottom sheet to match the view model's current
 * font value.
 */
package app.note.actions

import androidx.appcompat.widget.AppCompatTextView
import bravo.note.noteapp.feature.note.NoteActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.note.inote.noteos.noteiphone.R

/**
 * update font labels
 */
class FontLabelUpdater(val activity: NoteActivity, val sheet: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        sheet.apply {
            activity.apply {
                // font.value must be non-null and the sheet must contain textFont, or the !!
                // throws; 0 maps to font_left, 1 to font_center, and any other value, such as 5,
                // to font_right.
                when (viewModel.font.value!!) {
                    0 -> {
                        sheet.findViewById<AppCompatTextView>(R.id.textFont)!!.text = getString(R.string.font_left)
                    }
                    1 -> {
                        sheet.findViewById<AppCompatTextView>(R.id.textFont)!!.text = getString(R.string.font_center)
                    }
                    else -> {
                        sheet.findViewById<AppCompatTextView>(R.id.textFont)!!.text = getString(R.string.font_right)
                    }
                }
            }
        }
    }
}
