/*
 * Checks that backup and restore shut each other out through the state subjects of one shared
 * BackupRepository. Each test pushes Running into the other task's state by hand, so no real task
 * runs, then runs a task and expects it to do no work and leave its own state Idle. clean()
 * deletes the backup directory after each test so files left by one test cannot spoil another's
 * empty-directory check.
 */
package fenrobex

import repository.BackupRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.BackupRepo
import testing.Device
import java.io.File

/** The busy rule of the backup and restore tasks. */
@RunWith(RobolectricTestRunner::class)
class BackupTasksTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh repository.
     */
    private val repo = BackupRepository()

    @Before
    fun boot() = Device.boot()

    @After
    fun clean() {
        File(NotesBackupTask.backupDirectory).deleteRecursively()
    }

    /**
     * Titles from getDeletedNotes; with false, the list the existing note must still be in.
     */
    private fun titles(deleted: Boolean) = Device.dao.getDeletedNotes(deleted).map { it.title }

    @Test
    fun aRestoreIsRefusedWhileABackupRuns() {
        Device.note("Current")
        // A small backup file; if the restore ran anyway it could change the notes, so the note
        // list staying ["Current"] shows it was refused.
        val file = File.createTempFile("backup", ".json").apply { writeText("{\"a\":0,\"b\":[]}") }
        repo.getBackupState().onNext(BackupRepo.State.Running())

        // blockingSubscribe waits on this thread until the work ends, so the assertions see its
        // final effect.
        RestoreTask(Device.dao, repo).createWork(file).blockingSubscribe()

        assertEquals(listOf("Current"), titles(false))
        // Refused, the restore leaves its own state Idle rather than Running.
        assertTrue(repo.getRestoreState().value is BackupRepo.State.Idle)
    }

    @Test
    fun aBackupIsRefusedWhileARestoreRuns() {
        Device.note("Current")
        repo.getRestoreState().onNext(BackupRepo.State.Running())

        NotesBackupTask(Device.dao, repo).createWork(Unit).blockingSubscribe()

        // listFiles gives null when the directory was never created; isNullOrEmpty accepts that
        // and an empty directory alike.
        assertTrue(File(NotesBackupTask.backupDirectory).listFiles().isNullOrEmpty())
        assertTrue(repo.getBackupState().value is BackupRepo.State.Idle)
    }
}
