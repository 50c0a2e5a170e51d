/*
 * Checks permissions against the given context. hasPermission and requestPermission share one
 * array, so what is asked for is exactly what is checked.
 */
package permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks and asks for the permissions the app runs with: the phone state (caller ID) and the
 * storage that backups and pictures use; the camera and drawing over other apps are checked apart.
 */
class PermissionManager(private val context: Context) {

    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * All three must be granted; a single denial makes it false.
     */
    fun hasPermission(): Boolean = permissions.all(::granted)

    @JvmOverloads
    fun requestPermission(activity: Activity, requestCode: Int = 1) {
        // The answer arrives in the activity's onRequestPermissionsResult with this requestCode,
        // which is 1 unless given.
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    fun hasStoragePermission(): Boolean =
        granted(Manifest.permission.READ_EXTERNAL_STORAGE) && granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun hasCameraPermission(): Boolean = granted(Manifest.permission.CAMERA)

    /**
     * Drawing over other apps is a system setting, so requestPermission cannot grant it.
     */
    fun hasOverlayPermission(): Boolean = Settings.canDrawOverlays(context)
}
