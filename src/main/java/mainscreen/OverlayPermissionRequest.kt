/*
 * Opens the system screen where the user lets this app draw over other apps, then starts polling
 * for that grant.
 */
package mainscreen

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import bravo.note.noteapp.feature.main.MainActivity
import functional.runtime.Lambda
import java.util.Timer

class OverlayPermissionRequest(val activity: MainActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse(
                StringBuilder("package:").append(
                    activity.packageName
                ).toString()
            )
        )
        // Request code 2 is the value the activity receives back with this screen's result.
        activity.startActivityForResult(intent, 2)
        // Poll until the overlay permission has been granted, or until its screen returns.
        val timer = Timer()
        // The activity keeps a handle to this same Timer.
        activity.overlayTimer = timer
        // The first check runs at once, then every 500 ms until OverlayCheckTask cancels the
        // timer.
        timer.schedule(OverlayCheckTask(activity, timer), 0, 500)
    }

}
