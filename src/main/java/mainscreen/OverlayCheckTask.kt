/*
 * Timer task that waits for permission to draw over other apps. Once it is granted, the task stops
 * polling, prepares an ad and restarts MainActivity as a fresh task; OverlayPermissionRequest
 * schedules it every 500 ms.
 */
package mainscreen

import android.content.Intent
import android.os.Build
import android.provider.Settings
import bravo.note.noteapp.feature.main.MainActivity
import app.helpers.ContextUtils
import java.util.Timer
import java.util.TimerTask

class OverlayCheckTask(val activity: MainActivity, val timer: Timer) : TimerTask() {
    override fun run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(activity)) {
                ContextUtils.safeCall(true) {
                    // Both the timer and this task are cancelled first, so no further tick fires
                    // while the activity restarts.
                    timer.cancel()
                    cancel()
                    activity.prepareAd()
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    activity.startActivity(intent)
                }
            }
        }

    }

}
