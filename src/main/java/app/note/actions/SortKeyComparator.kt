package app.note.actions

import model.CheckItem

/**
 * comparator for sorting
 */
class SortKeyComparator<T> : Comparator<CheckItem> {
    /**
     * Sorts ascending by key, and compareValues puts a null key first.
     */
    override fun compare(p0: CheckItem, p1: CheckItem): Int {
        return compareValues(p0.key, p1.key)
    }
}
