package app.notes.list

import model.Note
import model.NoteHistory
import org.junit.Assert.assertEquals
import org.junit.Test

class NoteComparatorsTest {
    private fun note(title: String, date: Long) =
        Note(0L, arrayListOf(NoteHistory(title = title))).also { it.date = date }

    private val notes = listOf(note("Beta", 1L), note("Alpha", 3L), note("Gamma", 2L))

    /** The comparator pairs SortListsAction picks for sort options 0, 1 and any other value. */
    @Test
    fun sortOptionsOrderByTitleBothWaysOrNewestFirst() {
        assertEquals(listOf("Alpha", "Beta", "Gamma"), notes.sortedWith(PinnedNotesComparator()).map { it.title })
        assertEquals(listOf("Alpha", "Beta", "Gamma"), notes.sortedWith(NotesComparatorA()).map { it.title })
        assertEquals(listOf("Gamma", "Beta", "Alpha"), notes.sortedWith(NotesComparatorB()).map { it.title })
        assertEquals(listOf("Gamma", "Beta", "Alpha"), notes.sortedWith(NotesComparatorC()).map { it.title })
        assertEquals(listOf("Alpha", "Gamma", "Beta"), notes.sortedWith(PinnedNotesDefaultComparator()).map { it.title })
        assertEquals(listOf("Alpha", "Gamma", "Beta"), notes.sortedWith(NotesComparatorD()).map { it.title })
    }
}
