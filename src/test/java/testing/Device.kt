/*
 * Helpers the Robolectric tests share: they reach the running application and its Hilt component,
 * grant what a user would, seed notes and wait for asynchronous work. app, dao and prefs are
 * getters that ask again on every use, so they always follow the application Robolectric made for
 * the current test. Tests call boot() before launching a screen that checks permissions, and both
 * until() and next() drain the main looper so posted work runs before they look.
 */
package testing

import android.Manifest
import android.app.Activity
import android.content.Intent
import app.di.ApplicationComponent
import bravo.note.noteapp.data.db.NoteDao
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import model.Note
import model.NoteHistory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import settings.AppSettings

/**
 * What a device gives the app under Robolectric: its process start (the content providers the
 * manifest declares), the permissions and overlay access a user grants, and the app's own DI graph
 * for reading what the screens wrote.
 */
object Device {
    /**
     * A getter, not a stored value: Robolectric makes a new application for each test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    private val component get() = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent

    /**
     * Fetched from the component on every access; AppStartTest shows it is the same instance each
     * time.
     */
    val dao: NoteDao get() = component.dao.get()

    val prefs: AppSettings get() = component.prefsProvider.get()

    /** Starts the process as a device does and grants what the app asks the user for. */
    fun boot(grant: Boolean = true) {
        // Creates Firebase's init provider, as the process start would.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // With grant false nothing is revoked; earlier grants and overlay access stay as they
        // were.
        if (grant) {
            shadowOf(app).grantPermissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
            ShadowSettings.setCanDrawOverlays(true)
        }
    }

    /** Saves a note as the editor does: one history entry; dated now unless [date] is given. */
    fun note(title: String, content: String = "", pin: Boolean = false, lock: Boolean = false, date: Long? = null, trash: Boolean = false): Note {
        // Stored through the DAO and read back by the id insertNote returns, so the caller gets
        // the saved note with its id.
        val note = Note(0, arrayListOf(NoteHistory(title, content)))
        note.isPin = pin
        note.isLock = lock
        note.isDelete = trash
        date?.let { note.date = it }
        return dao.getNoteById(dao.insertNote(note))!!
    }

    /** Runs the main looper until [value] gives non-null (work done on other threads), for up to 5 s. */
    fun <T> until(value: () -> T?): T {
        // Deadline five seconds from the first call.
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            // Posted main-thread work runs before each probe, so a result it produces is seen in
            // the same pass.
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            // Checked only after a failed probe, so a value found near the deadline is still
            // returned; past it, check throws IllegalStateException("timed out").
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // A short sleep lets other threads progress between passes.
            Thread.sleep(10)
        }
    }

    /** The activity the app started last, created and shown as the system would, or null. */
    fun next(): Activity? {
        // Drains posted work first, so an activity started from a posted callback is recorded
        // before the lookup.
        ShadowLooper.idleMainLooper()
        // nextStartedActivity consumes the record, so each started activity is returned once.
        val intent: Intent = shadowOf(app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Built with the started intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
