package repository

import app.dispatch.TaggedCallback
import app.dispatch.TaggedFactory
import app.dispatch.TaggedFunction
import app.files.DirectoryReader
import fenrobex.NotesBackupTask
import bc.l_2
import bc.q
import io.reactivex.Observable
import java.util.Objects
import qb.f

class BackupRepository : BackupRepo {
    /**
     * Both states start Idle, so the busy check passes for the first backup or restore.
     */
    private val backupState: lc.a_2<BackupRepo.State> = lc.a_2.l(BackupRepo.State.Idle())
    private val restoreState: lc.a_2<BackupRepo.State> = lc.a_2.l(BackupRepo.State.Idle())
    override fun loadBackups(): f<List<NotesBackupTask.BackupFile>> {
        val listing = DirectoryReader(NotesBackupTask.backupDirectory).files
        val mapper = TaggedCallback.KIND_0
        // Throws NullPointerException when the directory listing is null.
        Objects.requireNonNull(listing)
        val loaded = l_2(listing, mapper).k(kc.a_2.b).h(kc.a_2.a)
        val mapped = l_2(loaded, TaggedFunction.KIND_4)
        return l_2(mapped, TaggedFactory.KIND_0) as f<List<NotesBackupTask.BackupFile>>
    }
    override fun getRestoreState(): lc.d_2<BackupRepo.State> {
        return restoreState
    }
    override fun getBackupState(): lc.d_2<BackupRepo.State> {
        return backupState
    }

    /** A message each time a backup has been written (the backup state then turns Running). */
    fun backupEvents(): Observable<String> =
        backupState.filter { it is BackupRepo.State.Running }.map { "Backup completed" }

    /** The end of each restore, Done or Failed (CallbackDispatcher kind 3 shows its message). */
    fun restoreEvents(): Observable<BackupRepo.State> =
        restoreState.filter { it is BackupRepo.State.Done || it is BackupRepo.State.Failed }

    /** Other messages of the backup screen: the tasks report through the two streams above. */
    fun messageEvents(): f<String> = q(Observable.never())
}
