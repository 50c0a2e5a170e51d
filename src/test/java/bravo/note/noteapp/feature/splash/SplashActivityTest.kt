/*
 * Drives the splash screen under Robolectric through its routes: first run asks for permissions,
 * then for overlay access, then opens the main screen; a returning user with the lock on is sent
 * to the lock screen after two seconds; the terms link opens a page; back closes the screen. A
 * TestScheduler is installed as RxJava's computation scheduler, so the timed hand-off moves only
 * when a test advances the clock. reset() removes that hook after each test so it cannot reach
 * other test classes. Device supplies the boot, the preferences and the next started activity.
 */
package bravo.note.noteapp.feature.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.provider.Settings
import android.view.View
import android.widget.TextView
import bravo.note.noteapp.feature.lock.LockActivity
import bravo.note.noteapp.feature.main.MainActivity
import com.note.inote.noteos.noteiphone.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import testing.Device
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Virtual clock for the computation scheduler: no time passes until advanceTimeBy is called.
     */
    private val timer = TestScheduler()

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun launch(): SplashActivity {
        // Installed before the activity is built, so a timer the splash starts during setup()
        // already runs on the virtual clock; installed after setup(), that timer would be on a
        // real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        // The launcher intent, as the home screen sends it, rather than a bare component intent.
        val launcher = Device.app.packageManager.getLaunchIntentForPackage(Device.app.packageName)
        // setup() takes the activity through create, start, resume and visible, so isShown checks
        // on its views hold.
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    @Test
    fun firstRunAsksForPermissionsThenOverlayThenOpensMain() {
        // Permissions are withheld, so the splash has to ask for them.
        Device.boot(grant = false)
        val splash = launch()
        assertTrue(splash.findViewById<View>(R.id.viewFirst).isShown)
        assertFalse(splash.findViewById<View>(R.id.viewSecond).isShown)

        // Continue clears the first-run flag and requests the permissions with request code 1.
        splash.findViewById<View>(R.id.textContinue).performClick()
        assertFalse(Device.prefs.isFirstTime.get())
        assertEquals(1, shadowOf(splash).lastRequestedPermission.requestCode)

        // The user now grants the permissions, but overlay access stays off, so the next step must
        // be the overlay settings screen.
        Device.boot(grant = true)
        ShadowSettings.setCanDrawOverlays(false)
        // Robolectric shows no permission dialog, so the result is delivered by hand; with empty
        // result arrays, the test expects the splash to check the granted state itself.
        splash.onRequestPermissionsResult(1, arrayOf(), intArrayOf())
        // nextStartedActivityForResult consumes the record; the overlay screen must be asked for
        // with request code 2.
        val overlay = shadowOf(splash).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        assertEquals(2, overlay.requestCode)

        ShadowSettings.setCanDrawOverlays(true)
        // The settings screen answers RESULT_OK with overlay granted, which must open the main
        // screen and close the splash.
        shadowOf(splash).receiveResult(overlay.intent, Activity.RESULT_OK, null)
        assertTrue(Device.next() is MainActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun returningUserIsRoutedAfterTwoSecondsToTheLockWhenItIsOn() {
        // A known user (first run over) with the lock on must see the second view and, after two
        // seconds, the lock screen.
        Device.boot()
        Device.prefs.isFirstTime.set(false)
        Device.prefs.isLock.set(true)
        val splash = launch()
        assertTrue(splash.findViewById<View>(R.id.viewSecond).isShown)

        // One second in, with the main looper drained, nothing has started yet: the hand-off must
        // wait the full two seconds.
        timer.advanceTimeBy(1, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(Device.app).peekNextStartedActivity())

        // The second second completes the wait; Device.next() drains the main looper itself, so no
        // idle call is needed here.
        timer.advanceTimeBy(1, TimeUnit.SECONDS)
        assertTrue(Device.next() is LockActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun termsLinkIsUnderlinedAndOpensTheTermsPage() {
        Device.boot()
        val terms = launch().findViewById<TextView>(R.id.tv_terms)
        // paintFlags is a bit set; the mask keeps only the underline bit.
        assertTrue(terms.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)

        // The click must start an ACTION_VIEW intent whose data is the terms_url string.
        terms.performClick()
        val opened = shadowOf(Device.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Device.app.getString(R.string.terms_url), opened.dataString)
    }

    @Test
    fun backLeavesTheSplash() {
        Device.boot()
        val splash = launch()
        // Back must finish the splash instead of going on to another screen.
        splash.onBackPressed()
        assertTrue(splash.isFinishing)
    }
}
