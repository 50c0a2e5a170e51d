/*
 * Runs after fetchAndActivate succeeds. It reads the installed version from the package manager
 * and stores the fetch success and the outdated flag in configApp.
 */
package fenrobex

import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * A fetched and activated remote config: the app is outdated when the config's latest version code
 * is above the installed one.
 */
class SuccessListener(
    val isManual: Int,
    val syncConfig: SyncFirebaseConfig,
    val remoteConfig: FirebaseRemoteConfig,
    val kind: Int
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        val context = syncConfig.context
        val installed = PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        )
        // The comparison is strictly greater. Remote 12 over installed 10 reports outdated, while
        // an equal 10 does not. A missing key reads as 0, so it never reports outdated.
        syncConfig.configApp.update(true, remoteConfig.getLong(LATEST_VERSION_CODE) > installed)
    }

    companion object {
        /** The remote-config key holding the newest released version code. */
        const val LATEST_VERSION_CODE = "latest_version_code"
    }
}
