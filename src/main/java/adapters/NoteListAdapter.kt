/*
 * Binds notes to item_note rows, replacing the whole list on each update and redrawing every row.
 * updateNotes and setContainerView both set the optional container's visibility from the current
 * list, so it stays right whatever order they are called in. Clicks, long presses and touches go
 * to nullable callbacks, so a row does nothing for any callback left unset.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base.ItemViewHolder
import bravo.note.noteapp.common.widget.LsTextView
import com.note.inote.noteos.noteiphone.R
import model.Note

/**
 * One row per note, for the main lists, the pinned list, the trash and the after-call view. A tap
 * goes to onNoteClick, a long press to optionListener; a container view set here is shown only
 * while the list has notes.
 */
@SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
class NoteListAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    var notes: List<Note> = emptyList()
        private set

    @JvmField var onNoteClick: ((Note) -> Unit)? = null
    @JvmField var optionListener: ((Note) -> Unit)? = null
    @JvmField var onItemTouch: ((MotionEvent) -> Unit)? = null

    private var containerView: View? = null
    private var selectedId = 0L

    fun updateNotes(list: List<Note>) {
        notes = list
        containerView?.isVisible = list.isNotEmpty()
        notifyDataSetChanged()
    }

    fun setContainerView(view: LinearLayout) {
        containerView = view
        // Reads the notes already held, so a container attached after the first update still shows
        // the right state.
        view.isVisible = notes.isNotEmpty()
    }

    /** Marks the row of this note id; 0 marks none. */
    fun setSelection(id: Long) {
        selectedId = id
        notifyDataSetChanged()
    }

    override fun getItemCount() = notes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_note, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val note = notes[position]
        holder.view.findViewById<LsTextView>(R.id.textTitle).text = note.title
        // A locked note shows its title and date only.
        holder.view.findViewById<LsTextView>(R.id.textContent).apply {
            text = note.content
            isVisible = !note.isLock && note.content.isNotEmpty()
        }
        holder.view.findViewById<LsTextView>(R.id.textDate).text = note.formatDateTime()
        holder.view.findViewById<AppCompatImageView>(R.id.imageLock).isVisible = note.isLock
        // Set on every bind, so a recycled row never keeps the mark of the note it showed before.
        holder.view.isActivated = note.id == selectedId
        holder.view.setOnClickListener { onNoteClick?.invoke(note) }
        // Returning true consumes the long press, so no click is delivered after it.
        holder.view.setOnLongClickListener {
            optionListener?.invoke(note)
            true
        }
        // Returning false leaves the event unconsumed, so the click and long-press handling still
        // run after onItemTouch sees it.
        holder.view.setOnTouchListener { _, event ->
            onItemTouch?.invoke(event)
            false
        }
    }
}
