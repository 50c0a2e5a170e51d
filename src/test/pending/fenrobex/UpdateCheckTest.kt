package fenrobex

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.content.pm.PackageInfoCompat
import app.di.NetworkHelper
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The check for a newer version: the remote config's latest version code against the installed one. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = NetworkHelper(context)

    // A device creates the manifest's providers at start; Robolectric leaves that to the test.
    @Before
    fun startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** Runs the check and tells whether it finished (announced its outcome). */
    private fun check(): Boolean {
        var done = false
        config.onUpdate.subscribe { done = true }
        BaseBackupTask.subscribeWork(BackupScheduler(context, config), Unit)
        val deadline = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        return done
    }

    @Test
    fun aNewerVersionCodeInTheConfigMarksTheAppOutdated() {
        val installed = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        context.getSharedPreferences(FirebaseRemoteConfig.PREFS, Context.MODE_PRIVATE).edit()
            .putLong(SuccessListener.LATEST_VERSION_CODE, installed + 1).commit()

        assertTrue(check())
        assertTrue(config.fetched)
        assertTrue(config.outdated)
    }

    @Test
    fun withoutNetworkTheCheckEndsAsNotFetched() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        config.update(true, true)

        assertTrue(check())
        assertFalse(config.fetched)
        assertFalse(config.outdated)
    }
}
