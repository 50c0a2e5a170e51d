/*
 * Callable action that hides the viewLocked layout and makes the more icon and textDone label
 * visible, each found through the activity's cached view lookup. GONE, unlike INVISIBLE, also
 * frees the overlay's space in the layout.
 */
package app.note.actions

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import bravo.note.noteapp.feature.note.NoteActivity
import com.note.inote.noteos.noteiphone.R

/**
 * hides the lock overlay and shows the edit controls
 */
class ShowEditControls (val activity: NoteActivity):()->Unit{
    override fun invoke() {
        activity.findViewByIdCached<ConstraintLayout>(R.id.viewLocked).visibility = View.GONE
        activity.findViewByIdCached<AppCompatImageView>(R.id.more).visibility = View.VISIBLE
        activity.findViewByIdCached<AppCompatTextView>(R.id.textDone).visibility = View.VISIBLE
    }
}
