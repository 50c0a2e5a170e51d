package fenrobex

import android.os.Environment
import app.dispatch.TaskDispatcher
import model.Note
import bravo.note.noteapp.data.db.NoteDao
import com.google.gson.annotations.SerializedName
import repository.BackupRepo

class NotesBackupTask(val noteDao: NoteDao, val backupRepo: BackupRepo) :
    BackgroundTask<Unit>() {
    override fun createWork(params: Unit): qb.d_2<*> {
        val start = qb.d_2.a(System.currentTimeMillis())
        // Kind 2 selects which TaskDispatcher branch handles this task.
        val handler = TaskDispatcher(this, 2)
        return ac.b_2(start, handler, wb.a_2.c)
    }

    // Contents of a backup file as stored by Gson.
    class BackupData(@JvmField @SerializedName("a") val noteCount: Int, @JvmField @SerializedName("b") val notes: List<Note>)

    companion object {
        /**
         * Resolved once when the class loads, so the path stays fixed for the process lifetime.
         */
        @JvmField
        val backupDirectory: String = "${Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOCUMENTS)}/Note OS/Backups"
    }
    data class BackupFile(val path: String, val date: Long, val noteCount: Int, val size: Long)
}
