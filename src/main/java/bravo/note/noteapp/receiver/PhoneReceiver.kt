/*
 * On every broadcast, reads the nativeActionString flag from the cdo_config_stats preferences and
 * sets application.j to the injected CalldoradoView when the flag is true, or to null when it is
 * false.
 */
package bravo.note.noteapp.receiver

import android.content.Context
import android.content.Intent
import bravo.note.noteapp.calldorado.CalldoradoView
import broadcast.BaseReceiver
import com.calldorado.CalldoradoApplication
import javax.inject.Inject

class PhoneReceiver : BaseReceiver() {

    @Inject
    lateinit var calldoradoView: CalldoradoView


    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        val application = CalldoradoApplication.d(context);
        val configs = application.a
        // The read happens while holding the lock on configs.b. A missing key counts as true, so
        // the view is set by default.
        val nativeActionEnabled = synchronized(configs.b) {
            configs.a.getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE)
                .getBoolean("nativeActionString", true)
        }
        if (nativeActionEnabled) {
            application.j = calldoradoView
        } else {
            application.j = null
        }
        android.util.Log.d("Main12345", "PhoneReceiver: " + intent?.action)
    }
}
