package fenrobex

import bravo.note.noteapp.data.db.NoteDao
import java.io.File
import repository.BackupRepo

class RestoreTask(val noteDao: NoteDao, val backupRepo: BackupRepo) : BackgroundTask<File>() {
    override fun createWork(params: File): qb.d_2<*> {
        val start = qb.d_2.a(System.currentTimeMillis())
        // Dispatcher.accept receives this task and the file to restore.
        val handler = Dispatcher(this, params, 0)
        return ac.b_2(start, handler, wb.a_2.c)
    }
}
