/*
 * Drives the lock dialog through Robolectric as a user would, reading its validation messages from
 * the latest toast and checking the settings and the note afterwards. Each test starts from
 * Device's booted state. It opens the dialog from the main list, from the editor's more sheet, or
 * directly, then fills the three fields and taps save or cancel.
 */
package app.dialog

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bravo.note.noteapp.feature.main.MainActivity
import bravo.note.noteapp.feature.note.NoteActivity
import com.note.inote.noteos.noteiphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Device

/** Creating the password and security answer, the first time a note is locked. */
@RunWith(RobolectricTestRunner::class)
class LockDialogTest {

    /**
     * Runs before each test, so every test starts from Device's booted app, settings and database.
     */
    @Before
    fun boot() = Device.boot()

    /** Long-presses the note's row on the main screen and taps Lock in the sheet. */
    private fun lockFromMainScreen(): LockDialog {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Device.app, MainActivity::class.java)).setup().get()
        // The lookup is handed to Device.until so the first row can appear after the activity's
        // setup rather than being read at once.
        val row = Device.until { main.findViewById<RecyclerView>(R.id.notes).findViewHolderForAdapterPosition(0) }
        row.itemView.performLongClick()
        // The long press opens a sheet dialog, and its lock row opens a second dialog; that one
        // becomes the latest and is returned.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_lock).performClick()
        return ShadowDialog.getLatestDialog() as LockDialog
    }

    /**
     * Fills password, repeat and answer, taps save, and returns the newest toast, so the message
     * from a rejected save is the return value.
     */
    private fun Dialog.enter(password: String, again: String, answer: String): String? {
        findViewById<EditText>(R.id.editPassword).setText(password)
        findViewById<EditText>(R.id.editPasswordAgain).setText(again)
        findViewById<EditText>(R.id.editQuestion).setText(answer)
        findViewById<View>(R.id.save).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun firstNoteLockCreatesThePasswordAndLocksTheNote() {
        val note = Device.note("Bank", "pin 1234")
        val dialog = lockFromMainScreen()

        // An empty repeat with a filled password still gives the empty-password message. Four
        // matching digits give the six-digit message. A mismatch is reported only when both
        // entries are six digits and the answer is filled.
        assertEquals("Password is empty, please check again!", dialog.enter("", "", "rice"))
        assertEquals("Password is empty, please check again!", dialog.enter("135790", "", "rice"))
        assertEquals("Password must be 6 digits, please check again!", dialog.enter("1357", "1357", "rice"))
        assertEquals("Question is empty, please check again!", dialog.enter("135790", "135790", ""))
        assertEquals("The password is not the same, please check again!", dialog.enter("135790", "135791", "rice"))
        // After every rejected save the dialog stays open and no password is recorded.
        assertTrue(dialog.isShowing)
        assertFalse(Device.prefs.isHadPassword.get())

        // The valid entry closes the dialog, stores the password and answer, and locks the note,
        // while the app-wide isLock stays off.
        dialog.enter("135790", "135790", "rice")
        assertFalse(dialog.isShowing)
        assertTrue(Device.prefs.isHadPassword.get())
        assertEquals("135790", Device.prefs.password.get())
        assertEquals("rice", Device.prefs.securityAnswer.get())
        assertTrue(Device.dao.getNoteById(note.id)!!.isLock)
        assertFalse(Device.prefs.isLock.get())
    }

    @Test
    fun theEditorsMoreSheetAsksForAPasswordBeforeLocking() {
        val note = Device.note("Bank", "pin 1234")
        val editor = Robolectric.buildActivity(NoteActivity::class.java,
            Intent(Device.app, NoteActivity::class.java).putExtra("NOTE_ID_EXTRA", note.id)).setup().get()
        editor.findViewById<View>(R.id.more).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.viewLock).performClick()

        (ShadowDialog.getLatestDialog() as LockDialog).enter("135790", "135790", "rice")
        // Locking from the editor marks the editor as locked and changes the still-open sheet's
        // label to unlock.
        assertTrue(editor.isLocked)
        assertEquals(editor.getString(R.string.unlock), sheet.findViewById<TextView>(R.id.textLock).text)
        assertEquals("135790", Device.prefs.password.get())
    }

    @Test
    fun cancellingKeepsTheAppLockForANoteAndTurnsItOffForTheSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.prefs.isLock.set(true)
        // The third constructor argument decides what cancel does to isLock: false keeps it on,
        // true turns it off.
        LockDialog(main, Device.prefs, false, NoOpAction).apply { show() }.findViewById<View>(R.id.cancel).performClick()
        assertTrue(Device.prefs.isLock.get())
        LockDialog(main, Device.prefs, true, NoOpAction).apply { show() }.findViewById<View>(R.id.cancel).performClick()
        assertFalse(Device.prefs.isLock.get())
    }
}
