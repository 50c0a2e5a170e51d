package app.note.actions

import model.CheckItem

class SortKeyComparatorAlt<T> : Comparator<CheckItem> {
    /**
     * Sorts ascending by key, the same as SortKeyComparator, with null keys first.
     */
    override fun compare(p0: CheckItem, p1: CheckItem): Int {
        return compareValues(p0.key, p1.key)
    }
}
