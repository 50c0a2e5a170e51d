/*
 * Checks that SortKeyComparator puts checked CheckItems first. Because sortedWith is stable, b
 * stays before d and a before c.
 */
package app.note.actions

import model.CheckItem
import org.junit.Assert.assertEquals
import org.junit.Test

class SortKeyComparatorTest {

    /** "Move checked items to the top": checked rows first, each group in its old order. */
    @Test
    fun checkedItemsMoveToTheTopInTheirOrder() {
        val items = listOf(CheckItem("a"), CheckItem("b", true), CheckItem("c"), CheckItem("d", true))

        val sorted = items.sortedWith(SortKeyComparator<CheckItem>())

        assertEquals(listOf("b", "d", "a", "c"), sorted.map { it.text })
    }
}
