/*
 * Sorts both of the host fragment's note lists by one sort option. It does this as a one-argument
 * function object that always returns Unit.
 */
package app.notes.list

import app.notes.DateComparator
import app.notes.TitleAscComparator
import app.notes.TitleDescComparator
import kotlin.jvm.internal.Lambda

// Re-sorts the pinned list and the other notes list for the chosen sort option
class SortListsAction(val host: NotesFragment) : Lambda<kotlin.Any>(1),
    (kotlin.Any?) -> kotlin.Any {

    /**
     * The option maps like this: 0 sorts by TitleAscComparator, 1 by TitleDescComparator, and any
     * other value, such as 2 or -1, by DateComparator. A Double such as 1.7 truncates to 1.
     */
    override operator fun invoke(option: kotlin.Any?): kotlin.Any {
        // option must be a Number, or the cast throws ClassCastException.
        val position = (option as Number).toInt()
        when (position) {
            0 -> {
                // sortedWith returns a new list, and it is copied into an ArrayList for
                // updateNotes. The adapter's current list is read but never reordered in place.
                // The pinned list is always updated before the other list.
                host.pinnedAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.pinnedAdapter.notes.sortedWith(TitleAscComparator())
                ))
                host.notesAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.notesAdapter.notes.sortedWith(TitleAscComparator())
                ))
            }

            1 -> {
                host.pinnedAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.pinnedAdapter.notes.sortedWith(TitleDescComparator())
                ))
                host.notesAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.notesAdapter.notes.sortedWith(TitleDescComparator())
                ))
            }

            else -> {
                host.pinnedAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.pinnedAdapter.notes.sortedWith(DateComparator())
                ))
                host.notesAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.notesAdapter.notes.sortedWith(DateComparator())
                ))
            }
        }
        // Unit is returned to satisfy the Any result type of the function interface.
        return Unit
    }
}
