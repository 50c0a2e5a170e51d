/*
 * Shows checklist entries as editable text fields and writes each edit back into its entry. One
 * shared TextWatcher is attached only to the field that has focus, and focusedPosition tells it
 * which entry to update. A field gains the watcher when it gets focus. When it loses focus, it
 * drops the watcher and copies its current text into its entry. Binding the last entry requests
 * focus for its field.
 */
package app.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import app.base.ItemViewHolder
import app.base.NoteListAdapter
import model.ChecklistEntry
import com.note.inote.noteos.noteiphone.R

class ChecklistEditAdapter: NoteListAdapter<ChecklistEntry>() {

    /**
     * Index of the entry that the shared watcher writes into; set on focus gain, on focus loss and
     * when the last row is bound.
     */
    private var focusedPosition: Int = 0

    // Writes the edited text back into the item at the focused position
    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // A null editable is stored as an empty string.
            items[focusedPosition].text = editable?.toString() ?: ""
            Log.d("Main12345", "TextChanges: $focusedPosition --- $editable")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_check_list, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val checkItem = items[position]

        val view = holder.itemView

        // Detached before setText so that filling a recycled field with this entry's text does not
        // fire afterTextChanged and overwrite the entry at focusedPosition.
        view.findViewById<AppCompatEditText>(R.id.edt_add_check_list).removeTextChangedListener(textWatcher)

        view.findViewById<AppCompatEditText>(R.id.edt_add_check_list).setText(checkItem.text)
        view.findViewById<AppCompatEditText>(R.id.edt_add_check_list).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    view.findViewById<AppCompatEditText>(R.id.edt_add_check_list)
                        .addTextChangedListener(textWatcher)
                    // From here on, every keystroke in this field updates items[position].
                    focusedPosition = position
                } else {
                    view.findViewById<AppCompatEditText>(R.id.edt_add_check_list)
                        .removeTextChangedListener(textWatcher)
                    focusedPosition = position
                    // Copies the text on focus loss, since the watcher has just been removed and
                    // later edits would not be recorded.
                    items[position].text =
                        view.findViewById<AppCompatEditText>(R.id.edt_add_check_list).text.toString()
                }
            }
        // Only the last row, for example index 2 of three entries, takes focus, so that row
        // becomes the watcher's target once bound.
        if (position == items.lastIndex) {
            focusedPosition = position
            view.findViewById<AppCompatEditText>(R.id.edt_add_check_list).requestFocus()
        }
    }

}
