package adapters

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.note.inote.noteos.noteiphone.R
import model.Note
import model.NoteHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoteListAdapterTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_NoteApp)

    private fun note(id: Long, locked: Boolean) =
        Note(id, arrayListOf(NoteHistory(title = "Bank", content = "pin 1234"))).also { it.isLock = locked }

    @Test
    fun pinnedSectionIsShownOnlyWhileItHasNotes() {
        val adapter = NoteListAdapter()
        val section = LinearLayout(context)
        adapter.setContainerView(section)
        assertEquals(View.GONE, section.visibility)

        adapter.updateNotes(listOf(note(1, false)))
        assertEquals(View.VISIBLE, section.visibility)

        adapter.updateNotes(emptyList())
        assertEquals(View.GONE, section.visibility)
    }

    @Test
    fun lockedRowHidesItsTextAndHandsTapsOn() {
        val adapter = NoteListAdapter()
        val tapped = mutableListOf<Long>()
        val pressed = mutableListOf<Long>()
        adapter.onNoteClick = { tapped.add(it.id) }
        adapter.optionListener = { pressed.add(it.id) }
        adapter.updateNotes(listOf(note(7, true), note(8, false)))

        val locked = adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, 0) }
        val open = adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, 1) }

        assertFalse(locked.view.findViewById<View>(R.id.textContent).isVisible)
        assertTrue(locked.view.findViewById<View>(R.id.imageLock).isVisible)
        assertTrue(open.view.findViewById<View>(R.id.textContent).isVisible)
        assertFalse(open.view.findViewById<View>(R.id.imageLock).isVisible)

        locked.view.performClick()
        open.view.performLongClick()
        assertEquals(listOf(7L), tapped)
        assertEquals(listOf(8L), pressed)
    }
}
