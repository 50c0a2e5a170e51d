/*
 * Re-sorts the notes already in the pinned adapter: 0 sorts by title A–Z, 1 by title Z–A, and
 * anything else by date, newest first.
 */
package app.notes

class SortOptionListener(private val fragment: NotesFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (value) {
            NOTE_TITLE_ASC -> {
                // sortedWith returns a new sorted list, so the adapter's current list is not
                // reordered in place.
                fragment.pinnedAdapter.updateNotes(ArrayList(fragment.pinnedAdapter.notes.sortedWith(TitleAscComparator())))
            }
            NOTE_TITLE_DESC -> {
                fragment.pinnedAdapter.updateNotes(ArrayList(fragment.pinnedAdapter.notes.sortedWith(TitleDescComparator())))
            }
            else -> {
                fragment.pinnedAdapter.updateNotes(ArrayList(fragment.pinnedAdapter.notes.sortedWith(DateComparator())))
            }
        }
    }

    companion object {
        const val NOTE_TITLE_ASC = 0
        const val NOTE_TITLE_DESC = 1
    }
}
