/*
 * The two state subjects replay their latest State to each new subscriber. A screen that attaches
 * mid-task therefore sees the current state, such as Running, at once.
 */
package repository

import fenrobex.NotesBackupTask
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The backup screen's state: the backups on storage and the states of the backup and restore tasks
 * (BackupRepository is the one implementation).
 */
interface BackupRepo {
    fun loadBackups(): Observable<List<NotesBackupTask.BackupFile>>

    fun getBackupState(): BehaviorSubject<State>

    fun getRestoreState(): BehaviorSubject<State>

    /** A task is busy only while Running; a second backup or restore is refused then. */
    sealed class State(val isBusy: Boolean) {
        // These are plain classes, not objects, so check a state with is; two Idle instances are
        // not equal.
        class Idle : State(false)
        class Running : State(true)
        class Done : State(false)
        class Failed : State(false)
    }
}
