package fenrobex

import androidx.activity.j_2
import java.util.Comparator

// Orders backups from newest to oldest.
class BackupDateComparator<T> : Comparator<T> {
    override fun compare(arg0: T, arg1: T): Int {
        // Any element that is not a BackupFile throws ClassCastException.
        return j_2.w((arg1 as NotesBackupTask.BackupFile).date, (arg0 as NotesBackupTask.BackupFile).date)
    }
}
