/*
 * Tests NoteDao's queries against Device's database, with Room's background work made synchronous.
 * Each note is built with a single history entry, whose title becomes the note's title. List
 * queries are read either directly or through LiveData whose every emission is recorded; the last
 * emission is the current state.
 */
package bravo.note.noteapp.data.db

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import model.CheckItem
import model.Note
import model.NoteHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Device

@RunWith(RobolectricTestRunner::class)
class NoteDaoTest {
    /** The DI's own DAO over the app's database. */
    private val dao: NoteDao get() = Device.dao

    @Before
    fun open() {
        // Room's queries and LiveData refreshes run at once on the test thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            // Running disk and main-thread work inline means each insert or update has reached the
            // observers before the next line runs.
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            // Returning true lets observeForever and LiveData's main-thread checks pass on the
            // test thread.
            override fun isMainThread() = true
        })
    }

    @After
    fun close() {
        // Restores the default executors, so later test classes don't inherit the inline ones.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Only the title, date and pin vary; the content is always "c".
     */
    private fun note(title: String, date: Long = 0L, pin: Boolean = false) =
        Note(0L, arrayListOf(NoteHistory(title = title, content = "c"))).also { it.date = date; it.isPin = pin }

    private fun titles(notes: List<Note>) = notes.map { it.title }

    /**
     * Records every emission from the moment of observing, and last() reads the newest one. The
     * observer is never removed.
     */
    private fun <T> LiveData<T>.watch(): MutableList<T> = mutableListOf<T>().also { seen -> observeForever { seen.add(it) } }

    @Test
    fun savesANoteWithItsHistoryAndReadsItBack() {
        val first = NoteHistory("Shop", "eggs", listOf(CheckItem("milk", true)), listOf("/img/a.png"), "note")
        val id = dao.insertNote(Note(0L, arrayListOf(first)))

        val saved = dao.getNoteById(id)!!
        assertEquals(listOf(first), saved.noteHistories)
        // The thumbnail is taken from the history's image path, /img/a.png.
        assertEquals("/img/a.png", saved.thumbnail)

        saved.noteHistories.add(NoteHistory(title = "Shop 2", content = "eggs, tea"))
        // The two booleans end up as pin and lock, and the title follows the newest history entry,
        // "Shop 2".
        dao.updateNote(id, saved.noteHistories, true, true)

        val updated = dao.getNoteById(id)!!
        assertEquals(2, updated.noteHistories.size)
        assertEquals("Shop 2", updated.title)
        assertTrue(updated.isPin && updated.isLock)
        // An id that was never inserted reads back as null.
        assertNull(dao.getNoteById(id + 1))
    }

    @Test
    fun listsNotesByPinAndDate() {
        dao.insertNotes(note("old", 1L), note("new", 3L), note("pinned", 2L, pin = true))
        val live = dao.getPinnedDeletedNotesLive(false, false).watch()
        // The not-deleted, unpinned list leaves out the pinned note and orders by date, newest
        // first: new (3) before old (1).
        assertEquals(listOf("new", "old"), titles(live.last()))

        dao.insertNote(note("newest", 4L))

        assertEquals(listOf("newest", "new", "old"), titles(live.last()))
        assertEquals(listOf("pinned"), titles(dao.getPinnedDeletedNotes(true, false)))
        // getDeletedNotesList(false) ignores pinning and orders all four by date: 4, 3, 2, 1.
        assertEquals(listOf("newest", "new", "pinned", "old"), titles(dao.getDeletedNotesList(false)))
        assertEquals(4, dao.getAllNotesLive().watch().last().size)
    }

    @Test
    fun pinsANote() {
        val id = dao.insertNote(note("a"))
        val pinned = dao.getPinnedDeletedNotesByDateLive(true, false).watch()

        dao.updatePin(id, true)

        assertEquals(listOf("a"), titles(pinned.last()))
        // Once pinned, the note leaves the unpinned list.
        assertTrue(dao.getPinnedDeletedNotesList(false, false).isEmpty())
    }

    @Test
    fun locksAndUnlocksNotesByIds() {
        val ids = dao.insertNotes(note("a"), note("b"), note("c"))

        dao.setLockByIds(ids.take(2), true)
        dao.setLockStatusByIds(ids.take(1), false)

        // The first two are locked, then the first is set back to false, giving false, true,
        // false; c is never touched.
        assertEquals(listOf(false, true, false), ids.map { dao.getNoteById(it)!!.isLock })
    }

    @Test
    fun movesNotesToTrashAndRestoresThem() {
        val ids = dao.insertNotes(note("a", 2L), note("b", 1L), note("c"))
        val trash = dao.getDeletedNotesByDateDeletedLive(true).watch()

        dao.moveNotesToTrash(ids.take(1), true, 100L)
        dao.updateDeleteState(ids[1], true, 200L)

        // The trash is ordered by deletion time, newest first: b at 200 before a at 100. Ordered
        // by note date instead, a (2) comes before b (1).
        assertEquals(listOf("b", "a"), titles(trash.last()))
        assertEquals(listOf("a", "b"), titles(dao.getDeletedNotesByDateLive(true).watch().last()))
        assertEquals(100L, dao.getDeletedNotes(true).first { it.id == ids[0] }.dateDeleted)

        // Restoring a takes it out of the trash, so a and c are the not-deleted notes while b
        // stays trashed.
        dao.updateDeleteState(ids[0], false, 0L)

        assertEquals(listOf("b"), titles(trash.last()))
        assertEquals(setOf("a", "c"), titles(dao.getDeletedNotes(false)).toSet())
    }

    @Test
    fun deletesNotesForGood() {
        val ids = dao.insertNotes(note("a"), note("b"), note("c"))

        dao.deleteNotes(dao.getNoteById(ids[0])!!)
        dao.deleteById(ids[1])

        // Deleting by entity and deleting by id both remove the row, leaving only c.
        assertEquals(listOf("c"), titles(dao.getDeletedNotes(false)))
    }

    @Test
    fun deletesAllNotes() {
        dao.insertNotes(note("a"), note("b").also { it.isDelete = true })

        dao.deleteAllNotes()

        // deleteAllNotes clears trashed rows as well.
        assertEquals(0, dao.getDeletedNotes(false).size + dao.getDeletedNotes(true).size)
    }
}
