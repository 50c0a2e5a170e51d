/*
 * Covers backing up notes to JSON files in NotesBackupTask.backupDirectory and restoring them from
 * a file chosen in a simulated document picker. Shared storage is rooted above that folder, and
 * the folder is emptied before and after each test. Prepared backups are written directly as Gson
 * JSON of BackupData, with their modification times set to order them. Restores are checked
 * through the DAO's not-deleted notes, the toasts and the main list.
 */
package bravo.note.noteapp.feature.backup

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.os.Environment
import android.provider.DocumentsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bravo.note.noteapp.feature.main.MainActivity
import bravo.note.noteapp.feature.setting.SettingActivity
import com.google.gson.Gson
import com.note.inote.noteos.noteiphone.R
import fenrobex.NotesBackupTask
import model.Note
import model.NoteHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import repository.BackupRepo
import testing.Device
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Backup and restore, from the settings row that opens the backup screen. */
@RunWith(RobolectricTestRunner::class)
class BackupActivityTest {
    private val dir = File(NotesBackupTask.backupDirectory)

    @Before
    fun boot() {
        // A device's shared storage: its root holds the public folders, Documents among them.
        ShadowEnvironment.setExternalStorageDirectory(dir.parentFile!!.parentFile!!.parentFile!!.toPath())
        // Removes backups left by an earlier run, so listFiles sees only this test's files.
        dir.deleteRecursively()
        Device.boot()
    }

    @After
    fun clean() {
        dir.deleteRecursively()
    }

    private fun openFromSettings(): BackupActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The sync row in settings starts the backup screen, which Device.next then returns.
        settings.findViewById<View>(R.id.viewSync).performClick()
        return Device.next() as BackupActivity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Writes a file the screen reads as a backup: Gson JSON of BackupData with the note count and
     * notes titled from the arguments, each with empty content. The last-modified time decides
     * which backup is newest.
     */
    private fun backupFile(name: String, date: Long, vararg titles: String) = File(dir, name).also { file ->
        dir.mkdirs()
        val notes = titles.map { Note(0L, arrayListOf(NoteHistory(it, ""))) }
        file.writeText(Gson().toJson(NotesBackupTask.BackupData(notes.size, notes)))
        file.setLastModified(date)
    }

    /**
     * Picks the file in the system's file picker, which answers with a document of shared storage,
     * or of the downloads provider with a newer device's "raw:" id.
     */
    private fun pick(activity: BackupActivity, file: File, downloads: Boolean = false) {
        val authority = if (downloads) "com.android.providers.downloads.documents" else "com.android.externalstorage.documents"
        val storage = ProviderInfo().apply {
            this.authority = authority
            packageName = authority.removeSuffix(".documents")
            name = "$packageName.DocumentsProvider"
        }
        // Registering the provider under the documents interface lets the picked document URI
        // resolve to that provider.
        shadowOf(Device.app.packageManager).addOrUpdateProvider(storage)
        shadowOf(Device.app.packageManager).addIntentFilterForProvider(
            ComponentName(storage.packageName, storage.name), IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        // A downloads id carries the absolute path after raw:, and a shared-storage id carries the
        // path relative to the storage root after primary:.
        val id = if (downloads) "raw:" + file.path else "primary:" + file.relativeTo(Environment.getExternalStorageDirectory()).path
        activity.findViewById<View>(R.id.viewRestore).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        // The picker is asked to open at the backup folder, which is passed as the intent's data.
        assertEquals(NotesBackupTask.backupDirectory, picker.intent.data.toString())
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(DocumentsContract.buildDocumentUri(authority, id)))
    }

    /**
     * Titles of the notes not in the trash, sorted so insertion order doesn't matter.
     */
    private fun titles() = Device.dao.getDeletedNotes(false).map { it.title }.sorted()

    @Test
    fun backUpWritesTheNotesAndShowsTheLastBackup() {
        Device.note("Shop")
        // A trashed note, which the backup leaves out.
        Device.dao.insertNote(Note(0L, arrayListOf(NoteHistory("Old", ""))).apply { isDelete = true })
        val activity = openFromSettings()
        assertEquals("No backup yet", text(activity, R.id.lastedSynced))

        activity.findViewById<View>(R.id.viewBackup).performClick()
        Device.until { text(activity, R.id.noteSynced).takeIf { it == "Notes backed up: 1" } }

        val file = dir.listFiles()!!.single()
        // The file is named backup- followed by fourteen digits.
        assertTrue(file.name.matches(Regex("backup-\\d{14}\\.json")))
        val backup = Gson().fromJson(file.readText(), NotesBackupTask.BackupData::class.java)
        assertEquals(listOf("Shop"), backup.notes.map { it.title })
        assertEquals("Backup completed", ShadowToast.getTextOfLatestToast())
        val date = Date(file.lastModified())
        // The last-backup line shows the file's modification time as day/month/year and
        // hours:minutes.
        assertEquals("Last backup: " + SimpleDateFormat("dd/MM/yyyy").format(date) + " at " +
            SimpleDateFormat("HH:mm").format(date), text(activity, R.id.lastedSynced))
    }

    @Test
    fun theScreenShowsTheNewestOfTheBackupsFound() {
        backupFile("backup-1.json", 1_000_000L, "a")
        // The newest by modification time is backup-2.json with three notes, even though its name
        // sorts in the middle.
        backupFile("backup-2.json", 3_000_000L, "a", "b", "c")
        backupFile("backup-3.json", 2_000_000L, "a", "b")
        // A non-JSON file in the folder is not listed.
        File(dir, "notes.txt").writeText("not json")

        val activity = openFromSettings()
        Device.until { text(activity, R.id.noteSynced).takeIf { it == "Notes backed up: 3" } }

        val backups = activity.backupRepo.loadBackups().blockingFirst()
        // loadBackups lists newest first: 3,000,000, then 2,000,000, then 1,000,000.
        assertEquals(listOf("backup-2.json", "backup-3.json", "backup-1.json"), backups.map { File(it.path).name })
    }

    @Test
    fun restoreReplacesTheNotesWithTheBackupsAndTheMainListShowsThem() {
        Device.note("One")
        Device.note("Two")
        val activity = openFromSettings()
        activity.findViewById<View>(R.id.viewBackup).performClick()
        // Waiting for Running and then Idle means the backup file is fully written before the
        // notes are changed.
        Device.until { activity.backupRepo.getBackupState().value as? BackupRepo.State.Running }
        Device.until { activity.backupRepo.getBackupState().value as? BackupRepo.State.Idle }
        Device.dao.deleteAllNotes()
        // Later exists only after the backup, so its absence after the restore shows that the
        // notes were replaced, not merged.
        Device.note("Later")

        val backup = dir.listFiles()!!.single()
        pick(activity, backup)
        Device.until { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Restored successfully!" } }

        assertEquals(listOf("One", "Two"), titles())
        // Read and closed: no file descriptor of this process still points at the backup.
        val open = File("/proc/self/fd").listFiles()!!.map { runCatching { it.canonicalPath }.getOrDefault("") }
        assertFalse(backup.canonicalPath in open)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.notes)
        // Waits until the main list has laid out a second row.
        Device.until { list.getChildAt(1) }
        assertEquals(listOf("One", "Two"), (0 until 2).map {
            list.getChildAt(it).findViewById<TextView>(R.id.textTitle).text.toString() }.sorted())
    }

    @Test
    fun aBackupPickedFromDownloadsIsRestored() {
        Device.note("Current")
        val downloads = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
        // Copied under a different name into Downloads, so the restore can't depend on the backup
        // folder or on the file's name.
        val file = backupFile("backup-1.json", 0L, "Saved").copyTo(File(downloads, "notes.json"), overwrite = true)
        val activity = openFromSettings()

        pick(activity, file, downloads = true)
        Device.until { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Restored successfully!" } }
        assertEquals(listOf("Saved"), titles())
    }

    @Test
    fun aFileThatIsNoBackupGivesTheWrongFormatMessageAndKeepsTheNotes() {
        Device.note("Current")
        dir.mkdirs()
        // Valid JSON that is not BackupData must not be taken as a backup.
        val file = File(dir, "settings.json").also { it.writeText("{\"theme\": 1}") }
        val activity = openFromSettings()

        pick(activity, file)
        // Waits for any toast, since its text is compared right after.
        Device.until { ShadowToast.getLatestToast() }

        assertEquals("The backup file is not in the correct application format, please check again!!",
            ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Current"), titles())
    }
}
