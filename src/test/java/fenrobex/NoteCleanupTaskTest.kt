/*
 * Checks NoteCleanupTask's purge rule: trash notes deleted 30 days ago or earlier go, while newer
 * trash, trash with no deletion date and notes outside the trash stay. Notes are inserted straight
 * through the DAO with dateDeleted set relative to now, and the remaining titles are compared
 * after the task completes.
 */
package fenrobex

import model.Note
import model.NoteHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Device

@RunWith(RobolectricTestRunner::class)
class NoteCleanupTaskTest {

    @Test
    fun purgesTrashDeleted30DaysAgoOrEarlierAndKeepsTheRest() {
        // One day in milliseconds: 24·60·60·1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        fun note(title: String, trash: Boolean, deletedAgo: Long?) = Device.dao.insertNote(
            Note(0, arrayListOf(NoteHistory(title, ""))).also {
                it.isDelete = trash
                // A null age gives dateDeleted 0, which the task must treat as having no date and
                // keep.
                it.dateDeleted = deletedAgo?.let { ago -> System.currentTimeMillis() - ago } ?: 0L
            })
        // A one-second and a one-minute margin around the 30-day line keep both cases clear of the
        // time that passes before the task reads its clock.
        note("30 days", true, 30 * day + 1000)
        note("just under", true, 30 * day - 60_000)
        note("no date", true, null)
        note("not in trash", false, 40 * day)

        NoteCleanupTask(Device.dao).createWork(Unit).blockingSubscribe()

        // Both lists together hold every note; sorting makes the check independent of DAO order.
        assertEquals(listOf("just under", "no date", "not in trash"), (Device.dao.getDeletedNotes(true) + Device.dao.getDeletedNotes(false)).map { it.title }.sorted())
    }
}
