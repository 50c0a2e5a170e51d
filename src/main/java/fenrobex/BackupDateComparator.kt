package fenrobex

import java.util.Comparator

// Orders backups from newest to oldest.
class BackupDateComparator<T> : Comparator<T> {
    override fun compare(arg0: T, arg1: T): Int {
        // Any element that is not a BackupFile throws ClassCastException.
        return compareValues((arg1 as NotesBackupTask.BackupFile).date, (arg0 as NotesBackupTask.BackupFile).date)
    }
}
