/*
 * Timer task that resets a NotesBackupTask's backup state to Idle.
 */
package fenrobex

import java.util.TimerTask
import repository.BackupRepo

class RefreshStateTask(private val task: NotesBackupTask): TimerTask() {
    override fun run() {
        task.backupRepo.getBackupState().onNext(BackupRepo.State.Idle())
    }
}
