/*
 * Comparator that sorts CheckItem values by key in ascending order.
 */
package app.note.actions

import model.CheckItem

class SortKeyComparatorAlt<T> : Comparator<CheckItem> {
    override fun compare(a: CheckItem, b: CheckItem): Int {
        return compareValues(a.key, b.key)
    }
}
