package fenrobex

import java.util.Timer
import java.util.TimerTask
import repository.BackupRepo

class RestoreDelayTask(private val restoreTask: RestoreTask, private val timer: Timer): TimerTask() {
    override fun run() {
        // Runs on the Timer thread, one second after a restore finishes; the timer serves only
        // this task, so its thread ends here.
        restoreTask.backupRepo.getRestoreState().onNext(BackupRepo.State.Idle())
        timer.cancel()
    }
}
