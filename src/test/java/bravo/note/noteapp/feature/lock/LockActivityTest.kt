/*
 * Runs the app lock as a fresh launch reaches it. Setup stores a PIN and a security answer and
 * turns the lock on. start() launches the splash with the package's launcher intent, taps Continue
 * and casts the next started activity to the lock screen. type() taps one digit key per character,
 * and filledDots() counts the PIN dots tinted in the theme's primary text colour. Tests cover a
 * wrong PIN, backspace and the right PIN, the forgotten-password dialog, and the lock turned off.
 */
package bravo.note.noteapp.feature.lock

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import app.helpers.resolveThemeColor
import bravo.note.noteapp.feature.main.MainActivity
import bravo.note.noteapp.feature.splash.SplashActivity
import com.note.inote.noteos.noteiphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Device

/** The app lock at start: the PIN pad and the forgotten-password question. */
@RunWith(RobolectricTestRunner::class)
class LockActivityTest {
    /**
     * Index i holds the key for digit i, which type() relies on.
     */
    private val keys = listOf(R.id.text0, R.id.text1, R.id.text2, R.id.text3, R.id.text4,
        R.id.text5, R.id.text6, R.id.text7, R.id.text8, R.id.text9)
    /**
     * One dot per digit of a six-digit PIN.
     */
    private val dots = listOf(R.id.circle1, R.id.circle2, R.id.circle3, R.id.circle4, R.id.circle5, R.id.circle6)

    @Before
    fun lockIsOn() {
        Device.boot()
        Device.prefs.isHadPassword.set(true)
        Device.prefs.password.set("135790")
        Device.prefs.securityAnswer.set("rice")
        Device.prefs.isLock.set(true)
    }

    /** The first start: Continue on the splash leads to the lock screen while the lock is on. */
    private fun start(): LockActivity {
        val launcher = Device.app.packageManager.getLaunchIntentForPackage(Device.app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        splash.findViewById<View>(R.id.textContinue).performClick()
        return Device.next() as LockActivity
    }

    /**
     * A character's offset from '0' picks the key, so '7' taps keys[7]; a non-digit falls outside
     * the list and throws.
     */
    private fun LockActivity.type(pin: String) = pin.forEach { findViewById<View>(keys[it - '0']).performClick() }

    private fun LockActivity.filledDots() = dots.count {
        // A dot counts as filled when its tint's default colour equals the resolved primary text
        // colour; a dot with no tint list fails through the !!.
        ViewCompat.getBackgroundTintList(findViewById<View>(it))!!.defaultColor == resolveThemeColor(android.R.attr.textColorPrimary)
    }

    @Test
    fun aWrongPinIsRefusedAndTheRightOneOpensTheMainScreen() {
        val lock = start()
        // Four digits followed by one cancel leave "246": cancel removes the last digit, and the
        // dots follow the length of the entry.
        lock.type("2468")
        lock.findViewById<View>(R.id.cancel).performClick()
        assertEquals("246", lock.enteredPin)
        assertEquals(3, lock.filledDots())

        // Three more digits make six, "246824", which is wrong: the entry and the dots are
        // cleared, the password row is animated and nothing is started.
        lock.type("824")
        assertEquals("", lock.enteredPin)
        assertEquals(0, lock.filledDots())
        assertNotNull(lock.findViewById<View>(R.id.viewPassword).animation)
        assertNull(shadowOf(Device.app).peekNextStartedActivity())

        // The stored PIN starts the main screen and finishes the lock screen.
        lock.type("135790")
        assertTrue(Device.next() is MainActivity)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun forgottenPasswordIsShownForTheRightAnswer() {
        val lock = start()
        lock.findViewById<View>(R.id.forgot).performClick()
        val question = ShadowDialog.getLatestDialog() as Dialog
        val answer = question.findViewById<EditText>(R.id.editQuestion)
        val save = question.findViewById<View>(R.id.save)

        // Save with an empty answer shows the empty message, and a wrong answer shows the
        // incorrect message while the dialog stays open.
        save.performClick()
        assertEquals("Password is empty, please check again!", ShadowToast.getTextOfLatestToast())
        answer.setText("pasta")
        save.performClick()
        assertEquals("The answer is incorrect, please check again!", ShadowToast.getTextOfLatestToast())
        assertTrue(question.isShowing)

        // The stored answer reveals the PIN in a toast and closes the dialog.
        answer.setText("rice")
        save.performClick()
        assertEquals("Your password: 135790", ShadowToast.getTextOfLatestToast())
        assertFalse(question.isShowing)
    }

    @Test
    fun withTheLockOffTheScreenGoesStraightToMain() {
        Device.prefs.isLock.set(false)
        // Built directly with the lock off, the activity goes straight to the main screen and
        // finishes without asking for a PIN.
        val lock = Robolectric.buildActivity(LockActivity::class.java).setup().get()
        assertTrue(Device.next() is MainActivity)
        assertTrue(lock.isFinishing)
    }
}
