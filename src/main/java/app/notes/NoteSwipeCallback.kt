/*
 * Turns a left swipe on a pinned note into a move to trash stamped with the current time. Locked
 * notes need a password first, and unlocked notes get a confirmation dialog while the first-delete
 * preference is set.
 */
package app.notes

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PasswordDialog
import app.swipe.SwipeDeleteCallback
import bravo.note.noteapp.feature.main.MainActivity

class NoteSwipeCallback(private val fragment: NotesFragment, context: Context) : SwipeDeleteCallback(context) {

    @SuppressLint("NotifyDataSetChanged")
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swipes in any other direction are ignored.
        when (direction) {
            ItemTouchHelper.LEFT -> {
                // adapterPosition indexes the adapter's own notes list, so the note that is
                // trashed is the row that was swiped.
                fragment.pinnedAdapter.notes[(viewHolder).adapterPosition].also { note ->
                    if (note.isLock) {
                        // Both casts to MainActivity throw if the fragment is hosted by another
                        // activity.
                        PasswordDialog(fragment.requireActivity() as MainActivity, fragment.prefs, submitClicks = {
                            fragment.noteDao.moveNotesToTrash(listOf(note.id), true, System.currentTimeMillis())
                        }, cancelClicks = { fragment.pinnedAdapter.notifyDataSetChanged() }).show()

                    } else {
                        if (fragment.prefs.isFirstDelete.get()) {
                            (fragment.requireActivity() as MainActivity).showDeleteDialog(note.id)
                        } else {
                            fragment.noteDao.moveNotesToTrash(listOf(note.id), true, System.currentTimeMillis())
                        }
                    }
                }
            }
        }
    }

}
