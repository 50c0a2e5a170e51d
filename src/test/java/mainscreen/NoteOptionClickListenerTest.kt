/*
 * Drives the main screen's note list through the long-press options sheet to lock, unlock and lock
 * a note again, then opens it in the editor and goes through the password dialog. Each toggle
 * checks both the stored note and the row's lock icon, and the row is looked up again every time
 * because the list may rebind it. In the editor, a short entry plus save gives a toast, six wrong
 * digits are cleared as typed, and the right six digits open the note without pressing save.
 */
package mainscreen

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bravo.note.noteapp.feature.main.MainActivity
import bravo.note.noteapp.feature.note.NoteActivity
import com.note.inote.noteos.noteiphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Device

/** Locking and unlocking a note once a password exists, and opening a locked note. */
@RunWith(RobolectricTestRunner::class)
class NoteOptionClickListenerTest {

    @Test
    fun aNoteIsLockedAndUnlockedAndOpensOnlyWithThePassword() {
        Device.boot()
        Device.prefs.isHadPassword.set(true)
        // The password the unlock dialog must match.
        Device.prefs.password.set("135790")
        val note = Device.note("Bank", "pin 1234")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Device.app, MainActivity::class.java)).setup().get()
        val notes = main.findViewById<RecyclerView>(R.id.notes)
        // The first row exists only once the adapter has its data, which may arrive from another
        // thread, so until() waits; it is fetched anew on each call because a rebind can replace
        // it.
        fun row() = Device.until { notes.findViewHolderForAdapterPosition(0) }.itemView
        /** Locks or unlocks from the sheet, and waits for the row to show it. */
        fun toggleLock(locked: Boolean) {
            row().performLongClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_lock).performClick()
            // The DAO holds the new lock state right after the click, while the row updates later,
            // hence the wait below.
            assertEquals(locked, Device.dao.getNoteById(note.id)!!.isLock)
            Device.until { row().findViewById<View>(R.id.imageLock).takeIf { it.isShown == locked } }
        }

        // Three toggles show the sheet's lock option works in both directions and again after an
        // unlock.
        toggleLock(true)
        toggleLock(false)
        toggleLock(true)

        row().performClick()
        // Device.next() builds the editor from the intent the row click started.
        val editor = Device.next() as NoteActivity
        val locked = editor.findViewById<View>(R.id.viewLocked)
        assertTrue(locked.isShown)
        editor.findViewById<View>(R.id.viewNote).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val password = dialog.findViewById<EditText>(R.id.editPassword)
        // Four digits and an explicit save are refused with a toast.
        password.setText("1357")
        dialog.findViewById<View>(R.id.save).performClick()
        assertEquals("Wrong password, please check again!", ShadowToast.getTextOfLatestToast())
        // Six digits are checked as they are typed, without save: a wrong entry is cleared and the
        // note stays covered.
        password.setText("135791")
        assertEquals("", password.text.toString())
        assertTrue(locked.isShown)

        // The right six digits close the dialog and reveal the content with no save press.
        password.setText("135790")
        assertFalse(dialog.isShowing)
        assertFalse(locked.isShown)
        assertEquals("pin 1234", editor.findViewById<EditText>(R.id.editContent).text.toString())
    }
}
