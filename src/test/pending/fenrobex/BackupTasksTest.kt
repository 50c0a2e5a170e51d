package fenrobex

import android.os.Looper
import androidx.room.Room
import app.dispatch2.BackupRepository
import bravo.note.noteapp.data.db.AppDatabase
import com.google.gson.Gson
import model.Note
import model.NoteHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.BackupRepo
import java.io.File

/** The backup, backup list, restore and trash purge jobs through the tasks, on a real Room database. */
@RunWith(RobolectricTestRunner::class)
class BackupTasksTest {
    private lateinit var db: AppDatabase
    private val repo = BackupRepository()
    private val dir = File(NotesBackupTask.backupDirectory)
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "App_database")
            .allowMainThreadQueries().build()
    }

    @After
    fun close() {
        db.close()
        dir.deleteRecursively()
    }

    private val dao get() = db.getNoteDao()

    private fun note(title: String, deletedDaysAgo: Long? = null) =
        Note(0L, arrayListOf(NoteHistory(title = title, content = "c"))).also { note ->
            deletedDaysAgo?.let { note.isDelete = true; note.dateDeleted = System.currentTimeMillis() - it * day }
        }

    private fun titles() = dao.getDeletedNotes(false).map { it.title }.sorted()

    private fun backupFile(name: String, date: Long, vararg titles: String) = File(dir, name).also { file ->
        dir.mkdirs()
        file.writeText(Gson().toJson(NotesBackupTask.BackupData(titles.size, titles.map { note(it) })))
        file.setLastModified(date)
    }

    @Test
    fun backupWritesTheNotesOutOfTrashToDocumentsNoteOsBackups() {
        dao.insertNote(note("Shop"))
        dao.insertNote(note("Old", deletedDaysAgo = 1))

        NotesBackupTask(dao, repo).subscribeWork(Unit)
        val deadline = System.currentTimeMillis() + 5000
        while (repo.getBackupState().e() !is BackupRepo.State.Running && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }

        val file = dir.listFiles()!!.single()
        assertTrue(dir.path.endsWith("Documents/Note OS/Backups"))
        assertTrue(file.name.matches(Regex("backup-\\d{14}\\.json")))
        val backup = Gson().fromJson(file.readText(), NotesBackupTask.BackupData::class.java)
        assertEquals(1, backup.version)
        assertEquals(listOf("Shop"), backup.notes.map { it.title })
    }

    @Test
    fun backupListIsNewestFirstAndSkipsFilesThatAreNoBackup() {
        backupFile("backup-1.json", 1_000_000L, "a")
        backupFile("backup-2.json", 3_000_000L, "a", "b", "c")
        backupFile("backup-3.json", 2_000_000L, "a", "b")
        File(dir, "notes.txt").writeText("not json")

        val backups = repo.loadBackups().blockingFirst()

        assertEquals(listOf("backup-2.json", "backup-3.json", "backup-1.json"), backups.map { File(it.path).name })
        assertEquals(listOf(3, 2, 1), backups.map { it.noteCount })
    }

    @Test
    fun restoreReplacesTheNotesWithTheBackups() {
        dao.insertNote(note("Current"))
        val file = backupFile("backup-1.json", 1_000_000L, "One", "Two")

        RestoreTask(dao, repo).createWork(file).blockingSubscribe()

        assertEquals(listOf("One", "Two"), titles())
        assertTrue(repo.getRestoreState().e() is BackupRepo.State.Done)
    }

    @Test
    fun restoreOfAFileThatIsNoBackupFailsAndKeepsTheNotes() {
        dao.insertNote(note("Current"))
        dir.mkdirs()
        val file = File(dir, "photo.json").also { it.writeText("[1, 2]") }

        RestoreTask(dao, repo).createWork(file).blockingSubscribe()

        assertEquals(listOf("Current"), titles())
        assertTrue(repo.getRestoreState().e() is BackupRepo.State.Failed)
    }

    @Test
    fun restoreIsRefusedWhileABackupRuns() {
        dao.insertNote(note("Current"))
        val file = backupFile("backup-1.json", 1_000_000L, "One")
        repo.getBackupState().f(BackupRepo.State.Running())

        RestoreTask(dao, repo).createWork(file).blockingSubscribe()

        assertEquals(listOf("Current"), titles())
        assertTrue(repo.getRestoreState().e() is BackupRepo.State.Idle)
    }

    @Test
    fun backupIsRefusedWhileARestoreRuns() {
        dao.insertNote(note("Current"))
        repo.getRestoreState().f(BackupRepo.State.Running())

        NotesBackupTask(dao, repo).createWork(Unit).blockingSubscribe()

        assertTrue(dir.listFiles().isNullOrEmpty())
    }

    @Test
    fun purgeDeletesOnlyNotesInTrashForThirtyDaysOrMore() {
        dao.insertNote(note("Kept"))
        dao.insertNote(note("Recent trash", deletedDaysAgo = 29))
        dao.insertNote(note("Old trash", deletedDaysAgo = 30))

        NoteCleanupTask(dao).createWork(Unit).blockingSubscribe()

        assertEquals(listOf("Kept"), titles())
        assertEquals(listOf("Recent trash"), dao.getDeletedNotes(true).map { it.title })
    }
}
