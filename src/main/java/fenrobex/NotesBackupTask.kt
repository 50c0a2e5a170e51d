/*
 * Backup work is built like the other tasks: one current-time emission triggers TaskDispatcher
 * kind 2 with this task, which exposes noteDao and backupRepo. backupDirectory is fixed under the
 * public Documents folder when the companion object initializes.
 */
package fenrobex

import android.os.Environment
import app.dispatch.TaskDispatcher
import model.Note
import bravo.note.noteapp.data.db.NoteDao
import com.google.gson.annotations.SerializedName
import io.reactivex.Flowable
import repository.BackupRepo

class NotesBackupTask(val noteDao: NoteDao, val backupRepo: BackupRepo) :
    BackgroundTask<Unit>() {
    override fun createWork(params: Unit): Flowable<*> {
        val start = Flowable.just(System.currentTimeMillis())
        val handler = TaskDispatcher(this, 2)
        return start.doOnNext(handler)
    }

    // Contents of a backup file as stored by Gson.
    class BackupData(@JvmField @SerializedName("a") val noteCount: Int, @JvmField @SerializedName("b") val notes: List<Note>)

    companion object {
        @JvmField
        val backupDirectory: String = "${Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOCUMENTS)}/Note OS/Backups"
    }
    /**
     * Listing rows for the backup screen; BackupDateComparator sorts them by date, newest first.
     */
    data class BackupFile(val path: String, val date: Long, val noteCount: Int, val size: Long)
}
