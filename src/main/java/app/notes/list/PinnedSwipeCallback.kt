/*
 * Mirrors the notes-list swipe handling for the pinned list. It reads the swiped note from
 * pinnedAdapter and refreshes that adapter. A left swipe trashes the note, after a password prompt
 * if it is locked.
 */
package app.notes.list

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PasswordDialog
import app.swipe.SwipeDeleteCallback
import java.util.Collections

@SuppressLint("NotifyDataSetChanged")
class PinnedSwipeCallback(val fragment: NotesFragment, context: Context) : SwipeDeleteCallback(context) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        if (direction == ItemTouchHelper.LEFT) {
            // The row position indexes pinnedAdapter.notes, so this callback must be attached to
            // the pinned RecyclerView.
            val note = fragment.pinnedAdapter.notes[viewHolder.adapterPosition]

            if (note.isLock) {
                val dialog = PasswordDialog(NotesFragment.activityOf(fragment),
                    fragment.prefs,
                    {
                        fragment.noteDao.moveNotesToTrash(Collections.singletonList(note.id), true, System.currentTimeMillis())
                    },
                    { fragment.pinnedAdapter.notifyDataSetChanged() })

                dialog.show()

            } else {

                // On the first delete, the activity's dialog takes the note id and trashing is
                // left to that dialog.
                if (fragment.prefs.isFirstDelete.get()) {
                    NotesFragment.activityOf(fragment).showDeleteDialog(note.id)
                } else {
                    fragment.noteDao.moveNotesToTrash(Collections.singletonList(note.id), true, System.currentTimeMillis())
                }
            }
        }
    }
}
