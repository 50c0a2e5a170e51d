/*
 * Consumes an int setting and restyles the editor's title, content and annotation fields together.
 * The kind fixed at construction decides whether the value means a font or an alignment.
 */
package callback

import android.graphics.Typeface
import android.view.Gravity
import bravo.note.noteapp.common.widget.LsEditText
import bravo.note.noteapp.feature.note.NoteActivity
import com.note.inote.noteos.noteiphone.R
import io.reactivex.functions.Consumer

/**
 * Applies a stored editor setting to the note's text fields: kind 9 the font (0 sans serif, 1
 * serif, else monospace), any other kind the alignment (0 left, 1 center, else right).
 */
class NoteCallback(private val activity: NoteActivity, private val kind: Int) : Consumer<Int> {
    override fun accept(value: Int) {
        // The views come from the activity's cache on every call, so all three fields always get
        // the same setting.
        val fields = listOf(R.id.editTitle, R.id.editContent, R.id.editAnnotate)
            .map { activity.findViewByIdCached<LsEditText>(it) }
        when (kind) {
            9 -> {
                val typeface = when (value) {
                    0 -> Typeface.SANS_SERIF
                    1 -> Typeface.SERIF
                    else -> Typeface.MONOSPACE
                }
                fields.forEach { it.typeface = typeface }
            }
            else -> {
                val gravity = when (value) {
                    0 -> Gravity.START
                    1 -> Gravity.CENTER_HORIZONTAL
                    else -> Gravity.END
                }
                // TOP is or-ed in to keep the text at the top of each field; value 1, for example,
                // gives CENTER_HORIZONTAL | TOP.
                fields.forEach { it.gravity = gravity or Gravity.TOP }
            }
        }
    }
}
