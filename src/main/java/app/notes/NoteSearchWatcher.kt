/*
 * Filters the pinned notes list live as the search text changes, reloading the notes from noteDao
 * on every edit rather than narrowing the previous result.
 */
package app.notes

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.note.inote.noteos.noteiphone.R
import java.util.Locale

class NoteSearchWatcher(private val fragment: NotesFragment)

    : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        val query = sequence.toString()
        // A non-empty query keeps notes whose non-blank title or content contains it, ignoring
        // case in the default locale; e.g. "milk" matches the title "Buy Milk". An empty query
        // restores the full list.
        if (query.isNotEmpty()) {
            fragment.pinnedAdapter.updateNotes(ArrayList(fragment.noteDao.getPinnedDeletedNotes(true, false).filter {
                it.title.isNotBlank() && it.title.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                it.content.isNotBlank() && it.content.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
           }))
        }
        else {
            fragment.pinnedAdapter.updateNotes(fragment.noteDao.getPinnedDeletedNotes(true, false))
        }
        fragment.requireView().findViewById<RecyclerView>(R.id.notesPinned).invalidate()
    }

}
