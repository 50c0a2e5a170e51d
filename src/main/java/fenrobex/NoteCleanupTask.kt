/*
 * Builds cleanup work as a single current-time emission, and that emission runs TaskDispatcher
 * kind 4 with this task.
 */
package fenrobex

import app.dispatch.TaskDispatcher
import bravo.note.noteapp.data.db.NoteDao
import io.reactivex.Flowable

class NoteCleanupTask(val noteDao: NoteDao) : BackgroundTask<Unit>() {
    override fun createWork(params: Unit): Flowable<*> {
        val start = Flowable.just(System.currentTimeMillis())
        val handler = TaskDispatcher(this, 4)
        return start.doOnNext(handler)
    }
}
