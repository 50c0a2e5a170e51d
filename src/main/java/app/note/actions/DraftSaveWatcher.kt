/*
 * Text watcher that, after each change, calls the activity's updateButtonsVisibility with false;
 * its other two callbacks are empty.
 */
package app.note.actions

import android.text.Editable
import android.text.TextWatcher
import bravo.note.noteapp.feature.note.NoteActivity

class DraftSaveWatcher(val noteActivity: NoteActivity) :TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        noteActivity.apply {
            updateButtonsVisibility(false)
        }
    }
}
