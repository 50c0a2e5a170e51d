/*
 * Exercises the screen that opens after a phone call, using fake phone-state broadcasts. The main
 * screen must first hold overlay access. The tests cover asking for that access, declining it, the
 * after-call screen's note lists, search and buttons, how long the lists stay live, and a stored
 * flag read when a call is handled. Each test clears the started-activity queue before a call, so
 * Device.next and nextStartedActivity see only what the call started.
 */
package bravo.note.noteapp.calldorado

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import adapters.NoteListAdapter
import bravo.note.noteapp.feature.main.MainActivity
import bravo.note.noteapp.feature.note.NoteActivity
import com.calldorado.AfterCallActivity
import com.calldorado.CalldoradoApplication
import com.note.inote.noteos.noteiphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import testing.Device

@RunWith(RobolectricTestRunner::class)
class AfterCallTest {

    /** The phone-state broadcasts a device sends for a call that rings and ends. */
    private fun call() {
        // Sends ringing, then idle, and idles the main looper after each broadcast so receivers
        // handle one state before the next is sent.
        for (state in listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE)) {
            Device.app.sendBroadcast(
                Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
            )
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Titles shown by one list, read from its NoteListAdapter.
     */
    private fun notes(screen: Activity, id: Int) =
        (screen.findViewById<RecyclerView>(id).adapter as NoteListAdapter).notes.map { it.title }

    /** The main screen started without overlay access, and its request for it. */
    private fun overlayRequest(): Pair<MainActivity, ShadowActivity.IntentForResult> {
        Device.boot()
        // Access is off before the main screen is created, so its setup asks for it, and the
        // request is the next activity started for a result.
        ShadowSettings.setCanDrawOverlays(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to shadowOf(main).nextStartedActivityForResult
    }

    @Test
    fun mainScreenAsksForOverlayAccessAndSetsUpCallerIdOnceGranted() {
        val (main, overlay) = overlayRequest()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        // The overlay result has to come back under the main screen's request code 2.
        assertEquals(2, overlay.requestCode)
        shadowOf(Device.app).clearNextStartedActivities()
        call()
        // Without overlay access, a call starts nothing.
        assertNull(shadowOf(Device.app).nextStartedActivity)

        ShadowSettings.setCanDrawOverlays(true)
        // Access is granted before the result is delivered, so the main screen finds it granted
        // when it handles RESULT_OK.
        shadowOf(main).receiveResult(overlay.intent, Activity.RESULT_OK, null)
        shadowOf(Device.app).clearNextStartedActivities()
        call()
        assertTrue(Device.next() is AfterCallActivity)
    }

    @Test
    fun backingOutOfTheOverlayScreenEndsTheWaitForIt() {
        val (main, overlay) = overlayRequest()
        shadowOf(main).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Device.app).clearNextStartedActivities()
        // Access granted later, in the system's settings, does not start the main screen again.
        ShadowSettings.setCanDrawOverlays(true)
        // Time passes after the grant, so any delayed start would already be queued when the check
        // runs.
        Thread.sleep(700)
        assertNull(shadowOf(Device.app).nextStartedActivity)
    }

    @Test
    fun afterACallTheNotesShowAndCanBeSearchedAndOpened() {
        Device.boot()
        // The pinned note appears only in the pinned list, and the other note only in the main
        // list.
        val pinned = Device.note("Shopping list", pin = true)
        Device.note("Call Bob back", "about the car")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Device.app).clearNextStartedActivities()
        call()
        val screen = Device.next() as AfterCallActivity
        assertEquals(listOf("Shopping list"), notes(screen, R.id.notesPinned))
        assertEquals(listOf("Call Bob back"), notes(screen, R.id.notes))

        // Search also matches note content: "car" finds the note through "about the car" and
        // empties the pinned list. Clearing the search restores both lists.
        screen.findViewById<EditText>(R.id.search).setText("car")
        assertEquals(listOf<String>(), notes(screen, R.id.notesPinned))
        assertEquals(listOf("Call Bob back"), notes(screen, R.id.notes))
        screen.findViewById<EditText>(R.id.search).setText("")

        val list = screen.findViewById<RecyclerView>(R.id.notesPinned)
        // Measuring and laying out gives the RecyclerView child views to click; without this,
        // getChildAt(0) would be null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        val opened = Device.next()
        assertTrue(opened is NoteActivity)
        // The opened editor gets the pinned note's id; -1 is only the fallback for a missing
        // extra.
        assertEquals(pinned.id, opened!!.intent.getLongExtra("NOTE_ID_EXTRA", -1L))

        screen.findViewById<View>(R.id.viewNewNote).performClick()
        // The new-note button opens the editor with id 0.
        assertEquals(0L, Device.next()!!.intent.getLongExtra("NOTE_ID_EXTRA", -1L))
    }

    @Test
    fun theListsFollowTheNotesUntilTheScreenCloses() {
        Device.boot()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Device.app).clearNextStartedActivities()
        call()
        // The started intent is built into an activity controller, so the test can later pause,
        // stop and destroy the screen.
        val screen = Robolectric.buildActivity(AfterCallActivity::class.java, shadowOf(Device.app).nextStartedActivity).setup()
        Device.note("Milk")
        Device.until { notes(screen.get(), R.id.notes).takeIf { it == listOf("Milk") } }

        // After destroy, the observer below proves that Eggs reached the DAO's live list, yet the
        // screen's list must still show only Milk.
        screen.pause().stop().destroy()
        val all = mutableListOf<String>()
        Device.dao.getPinnedDeletedNotesLive(false, false).observeForever { notes -> all.addAll(notes.map { it.title }) }
        Device.note("Eggs")
        Device.until { all.takeIf { "Eggs" in it } }
        // The sleep and the looper idle give any late delivery to the closed screen a chance to
        // arrive before the check.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Milk"), notes(screen.get(), R.id.notes))
    }

    @Test
    fun phoneReceiverLeavesOutTheViewWhenTheFlagIsOff() {
        Device.boot()
        val stats = Device.app.getSharedPreferences("cdo_config_stats", 0)
        // commit writes synchronously, so the flag is stored before the call is broadcast.
        stats.edit().putBoolean("nativeActionString", false).commit()
        call()
        assertNull(CalldoradoApplication.d(Device.app).j)

        stats.edit().putBoolean("nativeActionString", true).commit()
        call()
        assertNotNull(CalldoradoApplication.d(Device.app).j)
    }
}
