package fenrobex

import app.dispatch.TaskDispatcher
import bravo.note.noteapp.data.db.NoteDao

class NoteCleanupTask(val noteDao: NoteDao) : BackgroundTask<Unit>() {
    override fun createWork(params: Unit): qb.d_2<*> {
        val start = qb.d_2.a(System.currentTimeMillis())
        // Kind 4 selects the TaskDispatcher branch for this cleanup.
        val handler = TaskDispatcher(this, 4)
        return ac.b_2(start, handler, wb.a_2.c)
    }
}
