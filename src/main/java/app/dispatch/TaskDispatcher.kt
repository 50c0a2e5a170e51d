/*
 * Adapts many callback interfaces to one object that holds a target and a kind number. Each
 * callback casts target to the single type it expects and forwards to it, so a dispatcher must be
 * built with a target matching the callback that will fire, or the cast throws ClassCastException.
 * Only accept, execute and the Task form of then read kind to choose a branch; the others ignore
 * it. Those branches run note backups, trash cleanup, text sizing, gzipped HTTP uploads, billing
 * and consent handling, and Task chaining.
 */
package app.dispatch

import android.Manifest
import android.content.Context.MODE_PRIVATE
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import bravo.note.noteapp.calldorado.CalldoradoView
import bravo.note.noteapp.common.widget.LsEditText
import bravo.note.noteapp.common.widget.LsTextView
import bravo.note.noteapp.feature.backup.BackupActivity
import bravo.note.noteapp.feature.note.NoteActivity
import app.ads.OptInListener
import app.ads.AdvertisingIdTask
import app.ads.NativeAdHolder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.calldorado.Calldorado
import com.calldorado.blocking.CountryPickerListener
import com.calldorado.blocking.F1g
import com.calldorado.configs.Configs
import com.calldorado.data.Country
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment
import com.calldorado.ui.debug_dialog_items.waterfall.SpinnerAdapter
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.util.PermissionsUtil
import com.google.android.exoplayer2.j_2
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.gson.Gson
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import com.note.inote.noteos.noteiphone.R
import app.base.BaseThemedActivity
import fenrobex.NotesBackupTask
import fenrobex.RefreshStateTask
import fenrobex.NoteCleanupTask
import repository.BackupRepo
import v9.y
import app.callbacks.adapters.BillingManager
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import timber.log.Timber

/**
 * target is whatever object the chosen callback forwards to, and kind selects a branch inside the
 * three methods that switch on it; neither field changes after construction.
 */
class TaskDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
        a3.d_2.a_2,
        Consumer<Any?>,
        Action,
        NativeAd.OnNativeAdLoadedListener,
        CountryPickerListener,
        SpinnerAdapter.OnDeleteClickListener,
        AdvertisingIdTask.AdvertisingIdListener,
        OptInListener,
        a6.b_2.a_2<Any?>,
        j_2.e_2,
        com.google.android.exoplayer2.source.rtsp.b_2.a_2,
        t9.a_2,
        Deferred.DeferredHandler<Any?>,
        Continuation<Any?, Any?>,
        SuccessContinuation<Any?, Any?> {
    /**
     * Passes the index straight to AdFragment.l with the target as its first argument.
     */
    override fun a(i: Int) {
        AdFragment.l(target as AdFragment, i)
    }

    /**
     * The meaning of obj depends on kind: it is ignored for 1, 2 and 4, is a list of backup files
     * for 5, and is a text scale percentage for any other kind.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            1 -> {
                val target = target as BaseThemedActivity
                target.recreate()
            }
            2 -> run {
                val target = target as NotesBackupTask
                // Only start a backup while none is running
                if (!(target.backupRepo.getBackupState().value as BackupRepo.State).isBusy &&
                        !(target.backupRepo.getRestoreState().value as BackupRepo.State).isBusy) {
                    // The same notes list supplies both fields of BackupData, so the stored count
                    // always equals the number of serialized notes.
                    val notes = target.noteDao.getDeletedNotes(false)

                    val backupJson = Gson().toJson(NotesBackupTask.BackupData(notes.size, notes))

                    val backupString = backupJson.toByteArray(Charsets.UTF_8)

                    try {
                        val directory = File(NotesBackupTask.backupDirectory)
                        directory.mkdirs()

                        // The name has second resolution, and the stream below opens in append
                        // mode, so a second backup in the same second adds its bytes to the file
                        // that already exists.
                        val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(System.currentTimeMillis());
                        val backupFile = File(directory, "backup-$timestamp.json")
                        FileOutputStream(backupFile, true).use { out -> out.write(backupString) }
                    } catch (ex: Exception) {
                        // A failed write is logged with Timber.e and not rethrown. The
                        // state below still moves to Running.
                        Timber.e(ex)
                    }
                    // Running is published and a RefreshStateTask is scheduled 1000 ms later on a
                    // new Timer, even when the write above failed.
                    target.backupRepo.getBackupState().onNext(BackupRepo.State.Running())
                    Timer().schedule(RefreshStateTask(target), 1000L)
                }
            }
            4 -> run {
                val target = target as NoteCleanupTask
                // The filtered notes are spread into the vararg delete. The 30L literal keeps the
                // product a Long: 30 × 24 × 60 × 60 × 1000 is 2,592,000,000 ms, which is larger
                // than Int.MAX_VALUE of 2,147,483,647.
                target.noteDao.deleteNotes(
                        *target.noteDao.getDeletedNotes(true)
                                .filter { it.dateDeleted != 0L && it.isDelete } // get notes that going to trash
                                .filter { System.currentTimeMillis() - it.dateDeleted >= 30L * 24 * 60 * 60 * 1000 } // 30 days
                                .toTypedArray()
                )
            }
            5 -> {
                val target = target as BackupActivity
                val backupFiles = obj as List<NotesBackupTask.BackupFile>
                // let returns Unit, so lastBackupShown is non-null exactly when the list has a
                // first element; the date and time of that element fill the two labels.
                var lastBackupShown = backupFiles.firstOrNull()?.let {
                    target.findViewById<LsTextView>(R.id.lastedSynced).text = target.getString(R.string.backup_1,
                            SimpleDateFormat("dd/MM/yyyy").format(Date(it.date)),
                            SimpleDateFormat("HH:mm").format(Date(it.date)))
                    target.findViewById<LsTextView>(R.id.noteSynced).text = target.getString(R.string.backup_2, it.noteCount.toString())
                    Unit
                }
                // An empty list shows the fixed backup_3 and backup_4 strings instead.
                if (lastBackupShown == null) {
                    target.findViewById<LsTextView>(R.id.lastedSynced).text = target.getString(R.string.backup_3)
                    target.findViewById<LsTextView>(R.id.noteSynced).text = target.getString(R.string.backup_4)
                }
            }
            else -> {
                val target = target as NoteActivity
                val textScale = obj as Int?
                val titleSize = when (textScale) {
                    50 -> 7
                    75 -> 8
                    90 -> 9
                    100 -> 10
                    125 -> 12
                    150 -> 15
                    175 -> 17
                    else -> 20
                }
                val contentSize = when (textScale) {
                    50 -> 5
                    75 -> 6
                    90 -> 7
                    100 -> 8
                    125 -> 9
                    150 -> 10
                    175 -> 11
                    else -> 12
                }
                // The title gets the larger size, while content and annotation share
                // contentSize.
                target.findViewById<LsEditText>(R.id.editTitle).setTextSize(units.DisplayUnits.dpToPx(titleSize, target).toFloat())
                target.findViewById<LsEditText>(R.id.editContent).setTextSize(units.DisplayUnits.dpToPx(contentSize, target).toFloat())
                target.findViewById<LsEditText>(R.id.editAnnotate).setTextSize(units.DisplayUnits.dpToPx(contentSize, target).toFloat())
            }
        }
    }

    override fun b(country: Country) {
        (target as F1g).b.b(country)
    }

    override fun c(event: MotionEvent) {
        CalldoradoView.keepTouchFromParent(target as View, event)
    }

    // Sends a gzipped JSON request and maps the HTTP outcome to a response
    @Throws(IOException::class)
    override fun d(obj: Any?): Any? {
        // The transport supplies the read timeout g and the body writer a; the request carries the
        // URL a, the body b and an optional key c.
        val transport = target as p5.b_2
        val request = obj as p5.b_2.a_2
        w5.a_2.e("Making request to: %s", request.a)
        val connection: HttpURLConnection = request.a.openConnection() as HttpURLConnection
        // The connect timeout is a fixed 30 s, while the read timeout comes from the transport.
        connection.connectTimeout = 30000
        connection.readTimeout = transport.g
        connection.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 reach the check below and
        // go back to the caller with their Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"))
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")

        val apiKey = request.c
        // The key header is sent only when the request has one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        // The body is encoded through gzip into the connection stream, and closing both streams
        // finishes the gzip trailer. Failures become response objects instead of exceptions.
        // ConnectException and UnknownHostException are IOException subclasses and must be caught
        // before the IOException clause to be reported as 500 instead of 400.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipStream ->
                    transport.a.a(request.b, BufferedWriter(OutputStreamWriter(gzipStream)))
                }
            }
        } catch (e: ConnectException) {
            w5.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return p5.b_2.b_3(500, null, 0L)
        } catch (e: UnknownHostException) {
            w5.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return p5.b_2.b_3(500, null, 0L)
        } catch (e: ha.b_2) {
            w5.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return p5.b_2.b_3(400, null, 0L)
        } catch (e: IOException) {
            w5.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return p5.b_2.b_3(400, null, 0L)
        }

        val responseCode = connection.responseCode
        w5.a_2.e("Status Code: %d", responseCode)
        w5.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        w5.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // A redirect result keeps the status and the target URL, with 0 for the wait time.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return p5.b_2.b_3(responseCode, URL(location), 0L)
        }
        // Any other non-200 status returns with only its code.
        if (responseCode != 200) {
            return p5.b_2.b_3(responseCode, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            val responseStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            responseStream.use {
                // The body is parsed into a q5.h_2, and its field a becomes the third value of the
                // 200 result.
                val nextRequestMillis = (q5.n_2.a(BufferedReader(InputStreamReader(it))) as q5.h_2).a
                p5.b_2.b_3(responseCode, null, nextRequestMillis)
            }
        }
    }

    /**
     * Stores the provided object into the target's b field through set; the debug message is
     * written only when the tag is loggable at level 3.
     */
    override fun handle(provider: Provider<Any?>) {
        val nativeComponent = target as s9.b_2
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        nativeComponent.b.set(provider.get() as s9.a_2)
    }

    override fun execute(): Any? {
        // Kinds 14 and 16 return whatever the target method returns, while 15 and the default
        // branch return null.
        return when (kind) {
            14 -> {
                val target = target as z5.d_2
                target.F()
            }
            15 -> {
                val target = target as y5.j_2
                target.i.d()
                null
            }
            16 -> {
                val target = target as z5.c_2
                target.h()
            }
            else -> {
                val target = target as y5.l_2
                // Each element of M() is passed to c.b along with the value 1.
                target.b.M().iterator().forEach {
                    target.c.b(it, 1)
                }
                null
            }
        }
    }

    /**
     * Forwards the bundle unchanged to the target's a.f.
     */
    override fun f(bundle: Bundle) {
        target as r9.a_2
        target.a.f(bundle)
    }

    /**
     * purchasesListener hears every update, including failures and null lists. The SKU matching
     * below runs only for response code 0 with a non-null list.
     */
    override fun g(billingResult: BillingResult, list: List<Purchase>?) {
        target as BillingManager
        target.purchasesListener?.onPurchasesUpdated(billingResult, list)
        if (billingResult.responseCode == 0 && list != null) {
            if (list.isNotEmpty()) {
                // handlePurchase runs once for each matching SKU, not once for each purchase, so a
                // purchase listing two known SKUs is handled twice. The three sets are checked in
                // order with the same action.
                for (purchase in list) {
                    for (sku in purchase.skus) {
                        if (target.inAppSkus.contains(sku)) {
                            target.handlePurchase(purchase)
                        } else if (target.subscriptionSkus.contains(sku)) {
                            target.handlePurchase(purchase)
                        } else if (target.consumableSkus.contains(sku)) {
                            target.handlePurchase(purchase)
                        }
                    }
                }
            }
        }
    }

    /**
     * Consent is recorded in several places in sequence: the switch, the s object,
     * PermissionsUtil, the condition map given to Calldorado.a, and finally the optin_prefs keys.
     */
    override fun onOptIn() {
        val activity = target as SettingsActivity
        activity.N0.isChecked = true
        activity.s.qGl()
        activity.s.qHQ()
        PermissionsUtil.a(activity, true)
        PermissionsUtil.b(activity, "eula,privacy")
        val assentMap = HashMap<Calldorado.Condition, Boolean>()
        assentMap[Calldorado.Condition.EULA] = true
        assentMap[Calldorado.Condition.PRIVACY_POLICY] = true
        Calldorado.a(activity, assentMap)

        val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_CONTACTS, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The permission dialog opens only if at least one of the three permissions is still
        // missing. Its result returns to the activity under request code 58.
        if (!permissions.all {
                    ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                }) {
            ActivityCompat.requestPermissions(activity, permissions, 58)
        }
        activity.J()
        activity.I()
        val preferences = activity.getSharedPreferences("optin_prefs", MODE_PRIVATE)
        // Each flag uses its own editor and commit, so each write is synchronous and saved on its
        // own.
        preferences.edit().putBoolean("optin_eula_accepted", true).commit()
        preferences.edit().putBoolean("optin_pp_accepted", true).commit()
    }

    /**
     * A null info leaves the config as it is. Otherwise the value passed is the inverse of the
     * limit-ad-tracking flag, so a user who limits tracking produces g(false).
     */
    override fun onResult(info: AdvertisingIdClient.Info?) {
        val target = target as Configs
        if (info != null) {
            target.f().g(!info.isLimitAdTrackingEnabled)
        }
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        NativeAdHolder.setNativeAd(target as NativeAdHolder, ad)
    }

    /**
     * The target must be a no-argument function returning Unit; the run only invokes it.
     */
    override fun run() {
        val lambda = target as () -> Unit
        lambda.invoke()
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // This branch returns true only after a successful enqueue. It deletes the report file
            // then, and a failed delete is logged but does not change the result. A failed task is
            // logged and yields false without throwing.
            22 -> {
                if (task.isSuccessful) {
                    val result = task.result as y
                    val logger = z3.a_2.h
                    logger.j("Crashlytics report successfully enqueued to DataTransport: " + result.c())
                    val file = result.b()
                    if (file.delete()) {
                        logger.j("Deleted report file: " + file.path)
                    } else {
                        logger.t("Crashlytics could not delete report file: " + file.path, null)
                    }
                    true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                    false
                }
            }
            // trySetResult and trySetException ignore a source that is already complete instead of
            // throwing, so a second completion has no effect.
            23 -> {
                target as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    target.trySetResult(task.result)
                } else {
                    target.trySetException((task.exception)!!)
                }
                null
            }
            else -> {
                // getResult rethrows an IOException cause directly. A null bundle becomes
                // SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in a fixed order: registration_id, then unregistered, then
                // error. The first one present decides the outcome.
                if (result.getString("registration_id") != null) {
                    return result.getString("registration_id")
                }
                if (result.getString("unregistered") != null) {
                    return result.getString("unregistered")
                }
                val error = result.getString("error")
                // The error RST becomes INSTANCE_ID_RESET, and any other error text becomes the
                // exception message.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // A bundle with none of the three keys is logged with a fresh Throwable for a
                // stack trace and then reported as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    /**
     * The incoming value is ignored; the next stage always receives a completed task holding
     * target.
     */
    override fun then(obj: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target)
    }
}
