/*
 * Dispatcher routes several unrelated callbacks through one class, and each interface method casts
 * the stored target and payload to the types that its callback needs. RestoreTask builds it with
 * kind 0, so accept restores notes from a file. onResult copies an advertising ID into a config
 * object. invoke and c forward ExoPlayer analytics events, and then handles Task continuations for
 * an intent or for a Remote Config fetch. Because of the casts, kind, target and payload must
 * match at construction; a mismatch throws ClassCastException when the callback runs.
 */
package fenrobex

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import app.dispatch.TaggedCallback
import b8.n_2
import app.ads.AdvertisingIdTask
import app.ads.AdLogger
import com.calldorado.configs.Configs
import com.calldorado.util.CampaignUtil
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.p_2
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import io.reactivex.functions.Consumer
import java.io.File
import java.util.Date
import java.util.Timer
import r5.q
import repository.BackupRepo
import ua.l_2
import app.helpers.ContextUtils

/**
 * target and payload are untyped and only take a meaning inside each callback; kind picks the
 * branch in execute, invoke and then, while accept, onResult and c ignore it.
 */
class Dispatcher(
    private val target: Any?,
    private val payload: Any?,
    private val kind: Int
) : Consumer<Any?>, AdvertisingIdTask.AdvertisingIdListener, a6.b_2.a_2<Any?>, n_2.a_2<Any?>, n_2.b_2<Any?>, Continuation<Any?, Any?> {

    // Restores the notes from a backup file unless a backup or restore is already running.
    override fun accept(arg: Any?) {
        val task = target as RestoreTask
        val file = payload as File
        // Reads the current value of both BehaviorSubjects, so a restore is skipped while either a
        // backup or another restore reports busy.
        val busy = (task.backupRepo.getBackupState().value as BackupRepo.State).isBusy ||
                (task.backupRepo.getRestoreState().value as BackupRepo.State).isBusy
        if (!busy) {
            // Running is published before the file is read, so later calls see the restore as busy
            // and return early.
            task.backupRepo.getRestoreState().onNext(BackupRepo.State.Running())
            // A null result, or JSON without notes, marks the restore Failed and leaves the current notes untouched.
            val backup = ContextUtils.safeCall(false, JsonBackupReader(file)) as NotesBackupTask.BackupData?
            if (backup?.notes == null) {
                task.backupRepo.getRestoreState().onNext(BackupRepo.State.Failed())
            } else {
                // Deleting before inserting makes the backup replace the existing notes instead of
                // merging with them.
                task.noteDao.deleteAllNotes()
                val notes = backup.notes.toTypedArray()
                // The spread operator passes the array as the DAO's vararg argument.
                task.noteDao.insertNotes(*notes)
                task.backupRepo.getRestoreState().onNext(BackupRepo.State.Done())
                // Done stays visible for one second before RestoreDelayTask resets the state to
                // Idle and ends the timer.
                Timer().let { it.schedule(RestoreDelayTask(task, it), 1000L) }
            }
        }
    }

    /**
     * Kind 2 returns whatever J gives for the payload; every other kind calls G on the payload and
     * returns null.
     */
    override fun execute(): Any? {
        return when (kind) {
            2 -> {
                (target as y5.j_2).c.J(payload as q)
            }

            else -> {
                (target as y5.j_2).c.G(payload as Iterable<Nothing>)
                null
            }
        }
    }

    override fun onResult(arg: AdvertisingIdClient.Info?) {
        val cfg = target as Configs
        val listener = payload as CampaignUtil.ReferralListener?
        if (arg != null) {
            // The flag passed to g is the inverse of isLimitAdTrackingEnabled.
            cfg.f().n(arg.id)
            cfg.f().g(!arg.isLimitAdTrackingEnabled)
            AdLogger.info("CampaignUtil", "getAdvertisingID = " + cfg.f().q)
            AdLogger.info("CampaignUtil", "getAdvertisingON = " + cfg.f().j())
        } else {
            AdLogger.info("CampaignUtil", "AdvertisingIdClient.Info = null")
        }
        Log.d(
            "CampaignUtil", "cfg.getGooglePlayReferral() = " + cfg.c().n0
        )
        // The listener fires whenever the stored referral string is non-empty, even when no
        // advertising info arrived.
        if (listener != null && !TextUtils.isEmpty(cfg.c().n0)) {
            listener.a()
        }
    }

    /**
     * Kinds 4, 5, 7 and 8 map to their own listener methods; any other kind falls through to
     * onAvailableCommandsChanged, and each branch casts the payload to its callback's type.
     */
    override fun invoke(arg: Any?) {
        val listener = arg as AnalyticsListener
        when (kind) {
            4 -> listener.onMetadata(target as AnalyticsListener.a_2, payload as Metadata)
            5 -> listener.onAudioAttributesChanged(
                target as AnalyticsListener.a_2,
                payload as f6.d_2
            )
            7 -> listener.onAudioDecoderReleased(target as AnalyticsListener.a_2, payload as String)
            8 -> listener.onUpstreamDiscarded(target as AnalyticsListener.a_2, payload as e7.q)
            else -> listener.onAvailableCommandsChanged(
                target as AnalyticsListener.a_2,
                payload as p_2.a_2
            )
        }
    }

    /**
     * Wraps arg2 together with the collector's field e and hands it to onEvents with the stored
     * player.
     */
    override fun c(arg1: Any?, arg2: b8.i_2) {
        val collector = target as com.google.android.exoplayer2.analytics.a_2
        val player = payload as p_2
        (arg1 as AnalyticsListener).onEvents(player, AnalyticsListener.b_2(arg2, collector.e))
    }

    override fun then(it: Task<Any?>): Any? {
        when (kind) {
            10 -> {
                val applicationContext = target as Context
                val intent = payload as Intent
                // On Android O and later, a task result of 402 is replaced by the task from l_2.a,
                // continued on ua.k_2.b; otherwise the incoming task passes through unchanged.
                return if (PlatformVersion.isAtLeastO() && (it.result as Int) == 402) {
                    l_2.a(applicationContext, intent)
                        .continueWith(ua.k_2.b, TaggedCallback.taskContinuation)
                } else {
                    it
                }
            }
            else -> {
                val client = target as com.google.firebase.remoteconfig.internal.ConfigFetchHandler
                val date = payload as Date
                if (it.isSuccessful) {
                    val metadata = client.frcMetadata
                    // Every status write holds metadata.frcInfoLock's monitor.
                    synchronized(metadata.frcInfoLock) {
                        // A successful fetch writes status -1 and the fetch time, which comes from
                        // the payload date and not from the moment of completion.
                        metadata.frcMetadata.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", date.time).apply()
                    }
                } else {
                    val error = it.exception
                    if (error != null) {
                        // Throttled fetches record status 2, other exceptions 1; a failed task
                        // without an exception leaves the status unchanged.
                        if (error is FirebaseRemoteConfigFetchThrottledException) {
                            val metadata = client.frcMetadata
                            synchronized(metadata.frcInfoLock) {
                                metadata.frcMetadata.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = client.frcMetadata
                            synchronized(metadata.frcInfoLock) {
                                metadata.frcMetadata.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // Returns the incoming task, so the next step in the chain sees the original
                // result or exception.
                return it
            }
        }
    }
}
