/*
 * One shared instance, created at class load, writes debug lines under the NoteApp tag.
 */
package logging

import android.util.Log

/** The app's debug log (CallbackDispatcher writes the update check's network state to it). */
class Logger {
    fun log(message: String) {
        Log.d("NoteApp", message)
    }

    companion object {
        @JvmField
        val instance = Logger()
    }
}
