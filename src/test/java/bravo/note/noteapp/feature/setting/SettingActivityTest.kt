/*
 * Drives SettingActivity under Robolectric as the main screen opens it, then checks the prefs each
 * row or switch changes, the intents it starts and the toasts it shows. Most checks go through
 * tap(), so a started screen is taken off the queue once and later taps see only their own. The
 * theme test keeps the main screen alive and stopped, to show that a theme choice reaches screens
 * already open. Every test starts from Device.boot.
 */
package bravo.note.noteapp.feature.setting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.content.pm.PackageInfoCompat
import app.dialog.LockDialog
import bravo.note.noteapp.feature.backup.BackupActivity
import bravo.note.noteapp.feature.iap.IapActivity
import bravo.note.noteapp.feature.main.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.note.inote.noteos.noteiphone.R
import com.suke.widget.SwitchButton
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.Device
import java.util.concurrent.TimeUnit

/** The settings screen as the main menu's settings row opens it. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Before
    fun boot() = Device.boot()

    /**
     * Goes through the main screen's setting row so settings get the intent that row builds.
     */
    private fun open(): SettingActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Device.app, MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.setting).performClick()
        return Device.next() as SettingActivity
    }

    /**
     * Advances the main looper clock by one second, long enough here for switch animations and
     * posted work.
     */
    private fun settle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** Taps a view, lets the switches run their animation, and gives the screen the app opened, if any. */
    private fun SettingActivity.tap(id: Int): Intent? {
        findViewById<View>(id).performClick()
        settle()
        return shadowOf(Device.app).nextStartedActivity
    }

    /**
     * Nonzero data for isLightTheme in the current theme means the screen is light.
     */
    private fun Activity.isLight() =
        TypedValue().also { theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, it, true) }.data != 0

    @Test
    fun aThemeChoiceSwitchesTheOpenScreensAtOnceAndIsKept() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Device.app, MainActivity::class.java)).setup()
        main.get().findViewById<View>(R.id.setting).performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(Device.app).nextStartedActivity).setup()
        // The main screen is paused and stopped so the check covers a screen in the background.
        main.pause().stop()
        assertTrue(settings.get().findViewById<RadioButton>(R.id.autoMode).isChecked)

        // Each choice stores its mode in themeMode as dark 0, light 1, auto 2; auto resolves to
        // light in this run.
        for ((id, mode, light) in listOf(Triple(R.id.darkMode, 0, false), Triple(R.id.lightMode, 1, true), Triple(R.id.autoMode, 2, true))) {
            settings.get().tap(id)
            assertEquals(mode, Device.prefs.themeMode.get())
            val shown = settings.get()
            assertEquals(light, shown.isLight())
            assertEquals(light, main.get().isLight())
            assertTrue(shown.findViewById<RadioButton>(id).isChecked)
            settle()
            // The tap may have replaced the settings instance; the extra settle must not replace
            // it again.
            assertSame(shown, settings.get())
        }
    }

    @Test
    fun eachEditorRowAndSwitchChangesItsOwnSetting() {
        val settings = open()
        val prefs = Device.prefs
        // Row view id, switch id and pref for each editor setting.
        val rows = listOf(
            Triple(R.id.viewMoveCheckListTop, R.id.switchMoveCheckListTop, prefs.isMoveCheckListTop),
            Triple(R.id.viewLinksMailClicks, R.id.switchLinksMailClicks, prefs.isLinksMailClicks),
            Triple(R.id.viewStrikeThoughCheckList, R.id.switchStrikeThoughCheckList, prefs.isStrikeThoughCheckList),
            Triple(R.id.viewNewCheckListTop, R.id.switchNewCheckListTop, prefs.isNewCheckListTop),
            Triple(R.id.viewHintTextStartNote, R.id.switchHintTextStartNote, prefs.isHintTextStartNote),
            Triple(R.id.viewAutoSave, R.id.switchAutoSave, prefs.isAutoSave),
        )
        fun values() = rows.map { it.third.get() }
        for ((i, row) in rows.withIndex()) {
            val before = values()
            val switch = settings.findViewById<SwitchButton>(row.second)
            assertEquals(before[i], switch.isChecked)

            settings.tap(row.first)
            // Tapping row i flips only pref i: every value is xored with whether its index is i.
            assertEquals(before.mapIndexed { j, v -> v xor (j == i) }, values())
            assertEquals(!before[i], switch.isChecked)

            // Toggling the switch itself flips the pref back, so row and switch write the same
            // pref.
            switch.toggle(false)
            assertEquals(before, values())
        }
    }

    @Test
    fun theAppLockAsksForAPasswordFirstAndThenTurnsOnAndOff() {
        val settings = open()
        val switch = settings.findViewById<SwitchButton>(R.id.switchLock)
        // With no password yet, turning the lock on opens a LockDialog while the pref is already
        // on; cancel turns the pref and the switch back off.
        settings.tap(R.id.viewLock)
        assertTrue(Device.prefs.isLock.get())
        (ShadowDialog.getLatestDialog() as LockDialog).findViewById<View>(R.id.cancel).performClick()
        settle()
        assertFalse(Device.prefs.isLock.get())
        assertFalse(switch.isChecked)

        // Matching passwords and a security answer, then save, keep the lock on and record that a
        // password exists.
        switch.toggle(false)
        val dialog = ShadowDialog.getLatestDialog() as LockDialog
        dialog.findViewById<EditText>(R.id.editPassword).setText("135790")
        dialog.findViewById<EditText>(R.id.editPasswordAgain).setText("135790")
        dialog.findViewById<EditText>(R.id.editQuestion).setText("rice")
        dialog.findViewById<View>(R.id.save).performClick()
        settle()
        assertTrue(Device.prefs.isLock.get())
        assertTrue(Device.prefs.isHadPassword.get())
        assertTrue(switch.isChecked)

        // With a password set, row and switch toggle the lock directly and no LockDialog is shown.
        settings.tap(R.id.viewLock)
        assertFalse(Device.prefs.isLock.get())
        assertFalse(switch.isChecked)
        switch.toggle(false)
        assertTrue(Device.prefs.isLock.get())
        assertFalse(settings.lockDialogShown)
    }

    @Test
    fun theBackupRowAsksForStorageThenOpensTheBackupScreen() {
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val settings = open()
        // With storage denied, the backup row requests both permissions with code 1 instead of
        // opening BackupActivity.
        shadowOf(Device.app).denyPermissions(*storage)
        assertFalse(settings.tap(R.id.viewSync)?.component?.className == BackupActivity::class.java.name)
        assertEquals(1, shadowOf(settings).lastRequestedPermission.requestCode)

        shadowOf(Device.app).grantPermissions(*storage)
        // A granted result for code 1 opens BackupActivity at once, and later taps open it
        // directly.
        settings.onRequestPermissionsResult(1, storage, intArrayOf(0, 0))
        assertEquals(BackupActivity::class.java.name, shadowOf(Device.app).nextStartedActivity.component!!.className)
        assertEquals(BackupActivity::class.java.name, settings.tap(R.id.viewSync)!!.component!!.className)
    }

    @Test
    fun eachAboutRowOpensItsOwnTarget() {
        val settings = open()
        val app = Device.app
        // Each about row is checked by the started component's class, action or data.
        assertEquals("com.calldorado.ui.settings.SettingsActivity", settings.tap(R.id.callSetting)!!.component!!.className)
        assertEquals(IapActivity::class.java.name, settings.tap(R.id.viewUpgrade)!!.component!!.className)

        val share = settings.tap(R.id.share)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, text.action)
        assertEquals(app.getString(R.string.store_url), text.getStringExtra(Intent.EXTRA_TEXT))

        val mail = settings.tap(R.id.feedback)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(app.getString(R.string.app_name) + " Support", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The feedback body carries package and version lines and ends with the upgrade state.
        assertTrue(body.contains("Package: " + app.packageName + "\nVersion: 912112.0\n"))
        assertTrue(body.endsWith("Upgraded: false"))

        assertEquals(app.getString(R.string.store_url), settings.tap(R.id.rate)!!.dataString)
        assertEquals(app.getString(R.string.privacy_url), settings.tap(R.id.privacyPolicy)!!.dataString)
        // Back finishes the settings screen.
        settings.tap(R.id.back)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun checkForUpdateNeedsTheNetworkAndTellsAnOldVersion() {
        val settings = open()
        val network = shadowOf(Device.app.getSystemService(ConnectivityManager::class.java))
        val connected = Device.app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // With no active network, the internet toast shows and no version check is made.
        network.setActiveNetworkInfo(null)
        settings.tap(R.id.checkForUpdate)
        assertEquals("Please check your internet!", ShadowToast.getTextOfLatestToast())

        network.setActiveNetworkInfo(connected)
        val installed = PackageInfoCompat.getLongVersionCode(Device.app.packageManager.getPackageInfo(Device.app.packageName, 0))
        // Stores latest_version_code one above the installed code in the Firebase Remote Config
        // preference file, so the check sees a newer version.
        Device.app.getSharedPreferences(FirebaseRemoteConfig.PREFS, Context.MODE_PRIVATE).edit()
            .putLong("latest_version_code", installed + 1).commit()
        settings.tap(R.id.checkForUpdate)
        // The check finishes off the main flow, so Device.until waits until an old-version toast
        // appears.
        Device.until { ShadowToast.getTextOfLatestToast().takeIf { it.startsWith("Old version") } }
        assertEquals("Old version, please update at google play store!", ShadowToast.getTextOfLatestToast())
    }
}
