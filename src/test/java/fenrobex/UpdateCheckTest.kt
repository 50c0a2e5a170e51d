/*
 * Runs SyncFirebaseConfig as a background task against one ConfigApp and checks the two flags it
 * leaves, fetched and outdated. check() subscribes to onUpdate before the work starts so the
 * announcement cannot be missed, then pumps the main looper until it arrives. One test seeds the
 * remote config's stored latest version code with the installed one; the other removes the
 * network.
 */
package fenrobex

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.pm.PackageInfoCompat
import app.di.ConfigApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Device

/** The check for a newer version, as the splash runs it at each start: the remote config's latest version code against the installed one. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val context = Device.app
    private val config = ConfigApp(context)

    @Before
    fun boot() = Device.boot()

    /** Runs the check and waits until it announces its outcome. */
    private fun check() {
        // Set by the onUpdate callback and polled by until(); takeIf turns false into null, so
        // until keeps waiting.
        var done = false
        config.onUpdate.subscribe { done = true }
        BackgroundTask.subscribeWork(SyncFirebaseConfig(context, config), Unit)
        Device.until { done.takeIf { it } }
    }

    @Test
    fun theInstalledVersionIsTheLatestWhenTheConfigNamesNoNewerOne() {
        val installed = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        // Stores the installed version code as the latest one, so the config names nothing newer;
        // commit() writes at once, before the check reads it.
        context.getSharedPreferences(FirebaseRemoteConfig.PREFS, Context.MODE_PRIVATE).edit()
            .putLong(SuccessListener.LATEST_VERSION_CODE, installed).commit()

        check()
        assertTrue(config.fetched)
        assertFalse(config.outdated)
    }

    @Test
    fun withoutNetworkTheCheckEndsAsNotFetched() {
        // No active network, so the fetch cannot succeed.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // update(true, true) runs before the check, so the flags read below come from the check,
        // not from a fresh ConfigApp.
        config.update(true, true)

        check()
        assertFalse(config.fetched)
        assertFalse(config.outdated)
    }
}
