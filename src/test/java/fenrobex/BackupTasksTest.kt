package fenrobex

import app.dispatch2.BackupRepository
import bravo.note.noteapp.feature.main.MainActivity
import model.Note
import model.NoteHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import repository.BackupRepo
import testing.Device
import java.io.File

/** The trash purge at the main screen's start, and the busy rule of the backup and restore tasks. */
@RunWith(RobolectricTestRunner::class)
class BackupTasksTest {
    private val repo = BackupRepository()
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun boot() = Device.boot()

    @After
    fun clean() {
        File(NotesBackupTask.backupDirectory).deleteRecursively()
    }

    private fun trash(title: String, daysAgo: Long) = Device.dao.insertNote(
        Note(0L, arrayListOf(NoteHistory(title, ""))).apply {
            isDelete = true
            dateDeleted = System.currentTimeMillis() - daysAgo * day
        })

    private fun titles(deleted: Boolean) = Device.dao.getDeletedNotes(deleted).map { it.title }

    @Test
    fun theMainScreenPurgesNotesInTrashForThirtyDays() {
        Device.note("Kept")
        trash("Recent trash", 29)
        trash("Old trash", 30)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(listOf("Recent trash"), Device.until { titles(true).takeIf { it.size == 1 } })
        assertEquals(listOf("Kept"), titles(false))
    }

    @Test
    fun aRestoreIsRefusedWhileABackupRuns() {
        Device.note("Current")
        val file = File.createTempFile("backup", ".json").apply { writeText("{\"a\":0,\"b\":[]}") }
        repo.getBackupState().f(BackupRepo.State.Running())

        RestoreTask(Device.dao, repo).createWork(file).blockingSubscribe()

        assertEquals(listOf("Current"), titles(false))
        assertTrue(repo.getRestoreState().e() is BackupRepo.State.Idle)
    }

    @Test
    fun aBackupIsRefusedWhileARestoreRuns() {
        Device.note("Current")
        repo.getRestoreState().f(BackupRepo.State.Running())

        NotesBackupTask(Device.dao, repo).createWork(Unit).blockingSubscribe()

        assertTrue(File(NotesBackupTask.backupDirectory).listFiles().isNullOrEmpty())
        assertTrue(repo.getBackupState().e() is BackupRepo.State.Idle)
    }
}
