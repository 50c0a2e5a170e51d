/*
 * Restore work emits the current time once, and Dispatcher kind 0 then runs accept with this task
 * and the given file.
 */
package fenrobex

import bravo.note.noteapp.data.db.NoteDao
import io.reactivex.Flowable
import java.io.File
import repository.BackupRepo

class RestoreTask(val noteDao: NoteDao, val backupRepo: BackupRepo) : BackgroundTask<File>() {
    override fun createWork(params: File): Flowable<*> {
        val start = Flowable.just(System.currentTimeMillis())
        val handler = Dispatcher(this, params, 0)
        return start.doOnNext(handler)
    }
}
