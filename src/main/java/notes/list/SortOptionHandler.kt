package notes.list

class SortOptionHandler(private val owner: NoteListFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Index 0 sorts by title ascending and 1 by title descending. Any other index sorts by
        // date descending. Each sort builds a new list.
        when (index) {
            0 -> owner.adapter.updateNotes(ArrayList(owner.adapter.notes.sortedWith(TitleAscComparator())))
            1 -> owner.adapter.updateNotes(ArrayList(owner.adapter.notes.sortedWith(TitleDescComparator())))
            else -> owner.adapter.updateNotes(ArrayList(owner.adapter.notes.sortedWith(DateComparator())))
        }
    }
}
