/*
 * Filters the fragment's deleted-notes list as the search text changes. After each edit, a
 * non-empty query reloads the deleted notes from noteDao and keeps those whose title or content
 * contains it, ignoring case by the default locale. For example, "Ab" matches the title "cab". An
 * empty query restores the full list, and only afterTextChanged does any work.
 */
package notes.list

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.note.inote.noteos.noteiphone.R
import java.util.Locale

class SearchTextWatcher(private val owner: NoteListFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val query = s.toString()

        if (query.isNotEmpty()) {
            val adapter = owner.adapter
            // The query runs synchronously on the calling thread for every edit.
            val filteredNotes = owner.noteDao.getDeletedNotes(true)
                .filter { note ->
                    (note.title.isNotBlank() && note.title.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))) ||
                            (note.content.isNotBlank() && note.content.lowercase(Locale.getDefault())
                                .contains(query.lowercase(Locale.getDefault())))
                }
            adapter.updateNotes(ArrayList(filteredNotes))
        } else {
            owner.adapter.updateNotes(owner.noteDao.getDeletedNotes(true))
        }

        owner.requireView().findViewById<RecyclerView>(R.id.notes).invalidate()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
