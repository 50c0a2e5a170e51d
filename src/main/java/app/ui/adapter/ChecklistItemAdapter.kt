/*
 * Shows checklist items read-only, with a checkbox icon whose selected state follows each item's
 * checked flag. Two AppSettings values are read on every bind: whether links in the text are
 * clickable and whether checked items are struck through. Each row's click is handed to a
 * NoteItemClickListener built with the item, the row view, this adapter and the value 1.
 */
package app.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.base.ItemViewHolder
import app.base.NoteListAdapter
import model.CheckItem
import app.note.actions.NoteItemClickListener
import settings.AppSettings
import bravo.note.noteapp.common.widget.LsTextView
import com.note.inote.noteos.noteiphone.R

class ChecklistItemAdapter(
    @JvmField val onItemClick: (CheckItem) -> Unit, @JvmField val prefs: AppSettings
) : NoteListAdapter<CheckItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.note.inote.noteos.noteiphone.R.layout.item_check_list, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val checkItem = items[position]
        val view = holder.itemView
        // Link clickability is read from the setting on every bind, before the text that it acts on.
        view.findViewById<LsTextView>(R.id.content).linksClickable = prefs.isLinksMailClicks.get()
        view.findViewById<LsTextView>(R.id.content).text = checkItem.text
        view.findViewById<AppCompatImageView>(R.id.checkbox).isSelected = checkItem.checked
        // The strike-through bit is set or cleared explicitly on every bind because holders are
        // recycled. With the setting on and the item checked, the bit is ORed in. In any other
        // case, ANDing with its inverse removes only that bit and keeps the other paint flags, so
        // a row that last showed a checked item does not stay struck.
        if (prefs.isStrikeThoughCheckList.get() && checkItem.checked) view.findViewById<LsTextView>(R.id.content).paintFlags =
            view.findViewById<LsTextView>(R.id.content).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else view.findViewById<LsTextView>(R.id.content).paintFlags =
            view.findViewById<LsTextView>(R.id.content).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        view.setOnClickListener(NoteItemClickListener(checkItem, view, this, 1))
    }

}
