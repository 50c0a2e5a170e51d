/*
 * Builds one intent for each destination and sends all of them through startActivity. The store,
 * privacy and terms links are read from string resources, so their targets come from the resource
 * values.
 */
package app.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.note.inote.noteos.noteiphone.R
import bravo.note.noteapp.feature.iap.IapActivity
import bravo.note.noteapp.feature.lock.LockActivity
import bravo.note.noteapp.feature.main.MainActivity
import bravo.note.noteapp.feature.note.NoteActivity
import settings.AppSettings

/**
 * Opens the app's screens from the application context, so every start runs in a new task.
 */
class Navigator(@JvmField val context: Context, @JvmField val prefs: AppSettings) {

    fun startActivity(intent: Intent) {
        // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a context that isn't an
        // activity throws an AndroidRuntimeException.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the editor on a saved note, or on a new one when id is 0. */
    fun openNote(id: Long) {
        // The id travels as a long extra under NOTE_ID_EXTRA, so this key has to match the one the
        // editor reads.
        startActivity(Intent(context, NoteActivity::class.java).putExtra("NOTE_ID_EXTRA", id))
    }

    fun showMain() {
        startActivity(Intent(context, MainActivity::class.java))
    }

    fun showLockScreen() {
        startActivity(Intent(context, LockActivity::class.java))
    }

    /** Leaves the app for the home screen. */
    fun exitApp() {
        startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME))
    }

    /** Opens the pro-version screen. */
    fun showIap() {
        startActivity(Intent(context, IapActivity::class.java))
    }

    /** Opens the app's store page, where it can be rated. */
    fun openStorePage() {
        // ACTION_VIEW lets the system pick the app; if no installed app handles the link,
        // startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.store_url))))
    }

    fun showPrivacy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_url))))
    }

    /** Opens the terms of use (the splash screen's terms link). */
    fun showTerms() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.terms_url))))
    }
}
