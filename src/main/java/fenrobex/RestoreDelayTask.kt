package fenrobex

import java.util.TimerTask
import repository.BackupRepo

class RestoreDelayTask(private val restoreTask: RestoreTask): TimerTask() {
    override fun run() {
        // Runs on the Timer thread, one second after a restore finishes.
        restoreTask.backupRepo.getRestoreState().f(BackupRepo.State.Idle())
    }
}
