/*
 * invoke targets the settings page with this app's own package: URI and launches it for a result
 * with code 2. Each call opens the page again. The 0 passed to Lambda matches the no-argument
 * invoke.
 */
package base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import bravo.note.noteapp.feature.splash.SplashActivity
import functional.runtime.Lambda

/**
 * Opens the system page that grants drawing over other apps; SplashActivity.onActivityResult(2)
 * routes on when the user comes back with it granted.
 */
class OverlayPermissionCallback(val activity: SplashActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + activity.packageName)
        )
        activity.startActivityForResult(intent, 2)
    }
}
