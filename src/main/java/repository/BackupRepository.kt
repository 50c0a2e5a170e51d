package repository

import app.dispatch.TaggedCallback
import app.dispatch.TaggedFactory
import app.dispatch.TaggedFunction
import app.files.DirectoryReader
import fenrobex.NotesBackupTask
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Objects

class BackupRepository : BackupRepo {
    /**
     * Both states start Idle, so the busy check passes for the first backup or restore.
     */
    private val backupState: BehaviorSubject<BackupRepo.State> = BehaviorSubject.createDefault(BackupRepo.State.Idle())
    private val restoreState: BehaviorSubject<BackupRepo.State> = BehaviorSubject.createDefault(BackupRepo.State.Idle())
    override fun loadBackups(): Observable<List<NotesBackupTask.BackupFile>> {
        val listing = DirectoryReader(NotesBackupTask.backupDirectory).files
        val mapper = TaggedCallback.KIND_0
        // Throws NullPointerException when the directory listing is null.
        Objects.requireNonNull(listing)
        val loaded = listing.map(mapper).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        val mapped = loaded.map(TaggedFunction.KIND_4)
        return mapped.map(TaggedFactory.KIND_0) as Observable<List<NotesBackupTask.BackupFile>>
    }
    override fun getRestoreState(): BehaviorSubject<BackupRepo.State> {
        return restoreState
    }
    override fun getBackupState(): BehaviorSubject<BackupRepo.State> {
        return backupState
    }

    /** A message each time a backup has been written (the backup state then turns Running). */
    fun backupEvents(): Observable<String> =
        backupState.filter { it is BackupRepo.State.Running }.map { "Backup completed" }

    /** The end of each restore, Done or Failed (CallbackDispatcher kind 3 shows its message). */
    fun restoreEvents(): Observable<BackupRepo.State> =
        restoreState.filter { it is BackupRepo.State.Done || it is BackupRepo.State.Failed }

    /** Other messages of the backup screen: the tasks report through the two streams above. */
    fun messageEvents(): Observable<String> = Observable.never<String>().hide()
}
