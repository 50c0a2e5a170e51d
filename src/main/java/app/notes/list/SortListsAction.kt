package app.notes.list

import kotlin.jvm.internal.Lambda

// Re-sorts the pinned list and the other notes list for the chosen sort option
class SortListsAction(val host: NotesFragment) : Lambda<kotlin.Any>(1),
    (kotlin.Any?) -> kotlin.Any {

    /**
     * Maps the chosen sort position to one comparator per list. Any position other than 0 or 1,
     * negative ones included, gets the default pair.
     */
    override operator fun invoke(p1: kotlin.Any?): kotlin.Any {
        // p1 must be a Number, or the cast throws ClassCastException.
        val position = (p1 as Number).toInt()
        when (position) {
            0 -> {
                // The pinned and other lists are sorted separately, so pinned notes never mix into
                // the other list.
                host.pinnedAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.pinnedAdapter.notes.sortedWith(PinnedNotesComparator())
                ))
                host.notesAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.notesAdapter.notes.sortedWith(NotesComparatorA())
                ))
            }

            1 -> {
                host.pinnedAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.pinnedAdapter.notes.sortedWith(NotesComparatorB())
                ))
                host.notesAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.notesAdapter.notes.sortedWith(NotesComparatorC())
                ))
            }

            else -> {
                host.pinnedAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.pinnedAdapter.notes.sortedWith(PinnedNotesDefaultComparator())
                ))
                host.notesAdapter.updateNotes(kotlin.collections.ArrayList(
                    host.notesAdapter.notes.sortedWith(NotesComparatorD())
                ))
            }
        }
        // Returns Unit only to satisfy the (Any?) -> Any signature.
        return Unit
    }
}
