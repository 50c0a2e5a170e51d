/*
 * Orders CheckItem values by ascending key; compareValues ranks a null key first.
 */
package app.note.actions

import model.CheckItem

/**
 * comparator for sorting
 */
class SortKeyComparator<T> : Comparator<CheckItem> {
    override fun compare(a: CheckItem, b: CheckItem): Int {
        return compareValues(a.key, b.key)
    }
}
