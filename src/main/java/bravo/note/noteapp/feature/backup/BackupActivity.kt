/*
 * Screen that backs notes up and restores them from a chosen file. onCreate subscribes on the main
 * thread to the repository's backup, restore and message streams, each tied through AutoDispose to
 * this activity's lifecycle. It also reloads the last-backup summary at start and after every
 * backup event. Backup and restore taps first check storage permission. Restore opens a picker
 * with request code 3, and onActivityResult turns the returned URI into a file system path,
 * passing only an existing File to the restore task.
 */
package bravo.note.noteapp.feature.backup

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import fenrobex.NotesBackupTask
import fenrobex.RestoreTask
import base.BaseActivity
import com.note.inote.noteos.noteiphone.R
import app.di.Navigator
import app.base.CallbackDispatcher
import app.dispatch.TaskDispatcher
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import app.helpers.ContextUtils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.io.File
import java.util.LinkedHashMap
import java.util.Objects
import permissions.PermissionManager
import repository.BackupRepo
import repository.BackupRepository

class BackupActivity : BaseActivity() {


    /**
     * These lateinit fields are not assigned in this class; each must be set before onCreate reads
     * it, or access throws UninitializedPropertyAccessException.
     */
    lateinit var permissionManager: PermissionManager
    lateinit var backupRepo: BackupRepository
    lateinit var backup: NotesBackupTask
    lateinit var restore: RestoreTask

    lateinit var navigator: Navigator
    val viewCache = LinkedHashMap<Int, View?>()

    /**
     * Looks a view up once and caches it by id; a null result is not stored, so a missing id is
     * searched again on every call.
     */
    override fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup)

        // Each stream is observed until the activity's lifecycle ends
        val backupObservable = backupRepo.backupEvents().hide().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
        val backupConverter = AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this))
        // Each backup event is shown as a toast of its toString() text.
        val backupObserver = Consumer<Any> { showToast(this, it.toString()) }
        Objects.requireNonNull(backupObserver, "observer is null")
        backupObservable.`as`(backupConverter).subscribe(backupObserver)


        val restoreObservable = backupRepo.restoreEvents().hide().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
        val restoreConverter = AutoDispose.autoDisposable<BackupRepo.State>(AndroidLifecycleScopeProvider.from(this))
        // Restore State values go to a CallbackDispatcher built from this activity and 3.
        val restoreObserver = CallbackDispatcher(this, 3)
        Objects.requireNonNull(restoreObserver, "observer is null")
        restoreObservable.`as`(restoreConverter).subscribe(restoreObserver)

        // Unlike the backup and restore streams, messageEvents() is not passed through hide() before
        // scheduling.
        val messageObservable = backupRepo.messageEvents().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
        val messageConverter = AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this))
        val messageObserver = Consumer<Any> { showToast(this, it.toString()) }
        Objects.requireNonNull(messageObserver, "observer is null")
        messageObservable.`as`(messageConverter).subscribe(messageObserver)


        (findCachedView(R.id.back) as LinearLayoutCompat).setOnClickListener {
            finish()
        }

        (findCachedView(R.id.viewBackup) as RelativeLayout).setOnClickListener {
            // When permission is missing, the backup starts later only if the permission result
            // arrives with request code 1.
            if (permissionManager.hasPermission()) {
                backup.subscribeWork(Unit)
            } else {
                permissionManager.requestPermission(this)
            }

        }
        (findCachedView(R.id.viewRestore) as RelativeLayout).setOnClickListener {
            if (permissionManager.hasPermission()) {

                // The picker result comes back to onActivityResult with request code 3.
                val intent = Intent(Intent.ACTION_PICK, Uri.parse(NotesBackupTask.backupDirectory))
                startActivityForResult(intent, 3)

            } else {
                // For code 2, onRequestPermissionsResult only rechecks the permission, so the user
                // must tap restore again after granting it.
                permissionManager.requestPermission(this, 2)
            }
        }

        // The newest backup's date and note count: at start and after each backup.
        showLastBackup()
        // This subscription is separate from the toast subscription above, so every backup event
        // both shows a toast and reloads the list.
        backupRepo.backupEvents().hide().observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this))).subscribe { showLastBackup() }
    }

    // TaskDispatcher kind 5 fills lastedSynced and noteSynced from the sorted list.
    fun showLastBackup() {
        // Each call opens a new subscription, disposed when the lifecycle ends.
        val converter = AutoDispose.autoDisposable<List<NotesBackupTask.BackupFile>>(AndroidLifecycleScopeProvider.from(this))
        backupRepo.loadBackups().observeOn(AndroidSchedulers.mainThread()).`as`(converter).subscribe(TaskDispatcher(this, 5))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 with permission now granted starts the backup the tap asked for; a denial does
        // nothing.
        if (requestCode == 1 && permissionManager.hasPermission()) {
            backup.subscribeWork(Unit)
        } else if (requestCode == 2) {
            permissionManager.hasPermission()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // run allows return@run to leave the block when the intent carries no URI.
        if (requestCode == 3) run {
            if ((resultCode == Activity.RESULT_OK) && data != null && data.data != null) {
                var uri = data.data ?: return@run

                // Resolves the picked document to a file system path
                var docPath: String? = null
                var queryName: String? = null
                var queryArgs: Array<String>? = null
                if (DocumentsContract.isDocumentUri(applicationContext, uri)) {
                    val id: String
                    if ("com.android.externalstorage.documents" == uri.authority) {
                        id = DocumentsContract.getDocumentId(uri)
                        // For an id such as "primary:Notes/backup.txt", split[1] is
                        // "Notes/backup.txt", so the path is the external storage root plus
                        // "/Notes/backup.txt". The volume part is ignored, and an id without ':'
                        // throws ArrayIndexOutOfBoundsException.
                        val split = id.split(":").toTypedArray()
                        docPath = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    } else if ("com.android.providers.downloads.documents" == uri.authority) {
                        id = DocumentsContract.getDocumentId(uri)
                        // A numeric id is appended to the public downloads URI, and its path is
                        // read from the _data column below. Newer ids "raw:<path>" hold the path
                        // itself; other ids keep the document URI.
                        if (id.startsWith("raw:")) docPath = id.removePrefix("raw:")
                        else id.toLongOrNull()?.let { uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it) }

                    } else if ("com.android.providers.media.documents" == uri.authority) {

                        id = DocumentsContract.getDocumentId(uri)
                        val split = id.split(":").toTypedArray()
                        // For an id like "image:42", uri becomes the images table and the query
                        // filters on _id "42". Any other type keeps the document URI but still
                        // gets the _id filter.
                        val type = split[0]


                        if ("image" == type) {
                            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        } else if ("video" == type) {
                            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        } else if ("audio" == type) {
                            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }

                        queryName = "_id=?"
                        queryArgs = arrayOf(split[1])
                    }
                }
                // Precedence: a path taken straight from the document id, then the _data column of
                // a content query, then the path of a file URI; any other scheme leaves path null.
                var path: String? = null
                if (docPath != null) {
                    path = docPath
                } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                    val projection = arrayOf("_data")
                    var cursor: Cursor? = null
                    try {
                        // Any failure here, such as a null cursor or a missing _data column, is
                        // swallowed and leaves path null, so the not-found toast is shown.
                        cursor = contentResolver.query(uri, projection, queryName, queryArgs, null)
                        val column_index = cursor!!.getColumnIndexOrThrow("_data")
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(column_index)
                        }
                    } catch (e: Exception) {
                    } finally {
                        cursor?.close()
                    }

                } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                    path = uri.path
                }
                var file: File? = if (path != null) File(path) else null
                // A path that does not exist is treated the same as no path at all.
                if (file != null && !file.exists()) {
                    file = null
                }
                if (file != null) {
                    // Only an existing file reaches the restore task.
                    restore.subscribeWork(file)
                } else {
                    showToast(this, getString(R.string.file_not_exists))
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back finishes the activity directly, without calling super.
        finish()
    }


}
