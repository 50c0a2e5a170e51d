/*
 * Exercises the main screen end to end against notes written straight to the database. It covers
 * the lists and counters, the side menu and its pages, the long-press sheet, deletes by swipe and
 * by sheet, trash cleanup, search, sorting and the rating flow on back. Setup replaces the
 * architecture components task executor, so database work runs on the calling thread and its
 * results are posted to the main looper. settle() then advances that looper two seconds, so posted
 * updates, dialog callbacks and animations finish before rows or counters are read. Helpers read
 * rows by their title views, find a row by its title, open its sheet with a long press and swipe
 * it away with synthetic touches.
 */
package bravo.note.noteapp.feature.main

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.FeedbackDialog
import app.dialog.PasswordDialog
import app.dialog.RatingDialog
import bravo.note.noteapp.feature.note.NoteActivity
import com.note.inote.noteos.noteiphone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import testing.Device
import java.time.Duration

/** The main screen's jobs, each from the screen as the app starts it, on notes saved first. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun boot() {
        // Room's queries run at once and hand their results to the main looper, so a settled
        // screen shows each write.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            // One handler on the main looper takes every posted runnable, so they run in the order
            // they were posted when the looper advances.
            val main = Handler(Looper.getMainLooper())
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) { main.post(runnable) }
            // LiveData checks this before main-thread-only work, so it must compare against the
            // real main looper.
            override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
        })
        Device.boot()
    }

    /**
     * Clearing the delegate restores the default executor, so the inline one does not carry into
     * other test classes.
     */
    @After
    fun done() = ArchTaskExecutor.getInstance().setDelegate(null)

    /**
     * Every call builds a new activity; tests that call it twice check state that lives in
     * preferences, not in the first instance.
     */
    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Device.app, MainActivity::class.java)).setup().get()

    /** Lets posted work, dialog callbacks and animations run to their end. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun MainActivity.rows(list: Int): List<String> {
        // Settles first so the adapter has bound the latest data. Only children the RecyclerView
        // has laid out are read, in display order.
        settle()
        val view = findViewById<RecyclerView>(list)
        return (0 until view.childCount).map { view.getChildAt(it).findViewById<TextView>(R.id.textTitle).text.toString() }
    }

    private fun MainActivity.row(list: Int, title: String): View =
        findViewById<RecyclerView>(list).getChildAt(rows(list).indexOf(title))

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Gives the all-notes, pinned and trash counts in that order, as the text shown.
     */
    private fun MainActivity.counters() = settle().let { listOf(text(R.id.tv_all_note), text(R.id.tv_pinned), text(R.id.tv_delete)) }

    private fun MainActivity.page(): Fragment? {
        // Settling lets a page switch committed by a click take effect in frameLayout before it is
        // read.
        settle()
        return supportFragmentManager.findFragmentById(R.id.frameLayout)
    }

    private fun MainActivity.options(list: Int, title: String): Dialog {
        // The long press opens a dialog, which getLatestDialog then returns.
        row(list, title).performLongClick()
        return ShadowDialog.getLatestDialog()
    }

    private fun started(): Intent = shadowOf(Device.app).nextStartedActivity

    /** Drags the row left across its list as a finger swipes it away. */
    private fun MainActivity.swipe(list: Int, title: String) {
        val row = row(list, title)
        val view = findViewById<RecyclerView>(list)
        // Every event uses the row's vertical centre in the list's coordinates.
        val y = row.top + row.height / 2f
        var time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Int) = view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x.toFloat(), y, 0))
        // Starts 10 px inside the right edge and moves left in 40 px steps, 10 ms apart, to minus
        // the list width. For a 400 px list that is 390, 350, … down to -370, then up at -400.
        touch(MotionEvent.ACTION_DOWN, view.width - 10)
        for (x in view.width - 10 downTo -view.width step 40) {
            time += 10
            touch(MotionEvent.ACTION_MOVE, x)
        }
        touch(MotionEvent.ACTION_UP, -view.width)
        settle()
    }

    @Test
    fun listsNotesNewestFirstUnderAFoldingPinnedSectionWithCounters() {
        val main = start()
        assertFalse(main.findViewById<View>(R.id.viewPinned).isShown)
        assertEquals(listOf("0", "0", "0"), main.counters())

        // Two plain notes, one pinned and one trashed are written after the screen is up, so the
        // lists must follow live updates.
        Device.note("Old", date = 1000L)
        Device.note("New", date = 3000L)
        Device.note("Pinned", date = 2000L, pin = true)
        Device.note("Thrown", date = 4000L, trash = true)
        // Plain rows come newest first: 3000 before 1000.
        assertEquals(listOf("New", "Old"), main.rows(R.id.notes))
        assertEquals(listOf("Pinned"), main.rows(R.id.notesPinned))
        assertTrue(main.findViewById<View>(R.id.viewPinned).isShown)
        // Counters read 3 for all notes, 1 pinned and 1 trashed, so the all-notes count includes
        // the pinned note but not the trashed one.
        assertEquals(listOf("3", "1", "1"), main.counters())

        val pinned = main.findViewById<RecyclerView>(R.id.notesPinned)
        // The pinned list starts open with a measured height. The first toggle folds it to zero
        // after its animation, and the second restores the same height.
        val open = pinned.height
        assertTrue(open > 0)
        main.findViewById<View>(R.id.dropPinned).performClick()
        settle()
        assertEquals(0, pinned.height)
        main.findViewById<View>(R.id.dropPinned).performClick()
        settle()
        assertEquals(open, pinned.height)
    }

    /** The settings and pro rows are run from here by SettingActivityTest and IapActivityTest. */
    @Test
    fun sideMenuOpensFromEachPageClosesOnBackFirstAndItsRowsLead() {
        val main = start()
        val menu = main.findViewById<View>(R.id.viewMenu)
        // The back button on the main page opens the menu to translationX 0.
        main.findViewById<View>(R.id.back).performClick()
        settle()
        assertEquals(0f, menu.translationX)
        // System back then closes the menu by sliding it left, and does not finish the activity.
        main.onBackPressed()
        settle()
        assertTrue(menu.translationX < 0f)
        assertFalse(main.isFinishing)

        // Each row must show its page in frameLayout with the menu closed; the page classes come
        // from different packages, so the check is on the exact class.
        for ((row, page) in listOf(R.id.pinned to app.notes.NotesFragment::class, R.id.deleted to notes.list.NoteListFragment::class,
                R.id.allNotes to app.notes.list.NotesFragment::class)) {
            main.findViewById<View>(row).performClick()
            assertEquals(page, main.page()!!::class)
            assertTrue(menu.translationX < 0f)
            // On every page, the back button reopens the menu.
            main.findViewById<View>(R.id.back).performClick()
            settle()
            assertEquals(0f, menu.translationX)
        }
        main.findViewById<View>(R.id.closeApp).performClick()
        assertTrue(main.isFinishing)
    }

    /**
     * From the pinned page and the note sheet; the all-notes page's new-note button and rows are run
     * by NoteActivityTest and NoteOptionClickListenerTest.
     */
    @Test
    fun newNoteATappedNoteAndTheSheetsEditOpenTheEditorOnTheirId() {
        val id = Device.note("Shop", pin = true).id
        val main = start()
        main.findViewById<View>(R.id.pinned).performClick()
        main.page()
        // From the pinned page, the new-note button starts the editor with NOTE_ID_EXTRA 0;
        // reading with default -1 tells a missing extra apart from 0.
        main.findViewById<View>(R.id.newNote).performClick()
        started().let {
            assertEquals(NoteActivity::class.java.name, it.component!!.className)
            assertEquals(0L, it.getLongExtra("NOTE_ID_EXTRA", -1))
        }
        // Tapping the pinned row and tapping Edit in its sheet both pass the note's own id.
        main.row(R.id.notesPinned, "Shop").performClick()
        assertEquals(id, started().getLongExtra("NOTE_ID_EXTRA", -1))
        main.options(R.id.notesPinned, "Shop").findViewById<View>(R.id.layout_edit).performClick()
        assertEquals(id, started().getLongExtra("NOTE_ID_EXTRA", -1))
    }

    /** The lock and pro rows are run from here by LockDialogTest, NoteOptionClickListenerTest and IapActivityTest. */
    @Test
    fun longPressSheetNamesTheNoteAndPinsAndUnpinsIt() {
        val id = Device.note("Bank", content = "code 1234").id
        // The note is locked before the screen starts, so its sheet offers Unlock.
        Device.dao.setLockStatusByIds(listOf(id), true)
        val main = start()
        var sheet = main.options(R.id.notes, "Bank")
        assertEquals("Bank", sheet.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(main.getString(R.string.unlock), sheet.findViewById<TextView>(R.id.textLock).text.toString())
        assertEquals(main.getString(R.string.pin), sheet.findViewById<TextView>(R.id.tv_pin).text.toString())
        // Pin closes the sheet, stores isPin and moves the row into the pinned list, where its
        // content line is not shown.
        sheet.findViewById<View>(R.id.layout_pin).performClick()
        assertFalse(sheet.isShowing)
        assertTrue(Device.dao.getNoteById(id)!!.isPin)
        assertEquals(listOf("Bank"), main.rows(R.id.notesPinned))
        assertFalse(main.row(R.id.notesPinned, "Bank").findViewById<View>(R.id.textContent).isShown)

        // The sheet of a pinned note offers Unpin, which clears the flag and returns the row to
        // the main list.
        sheet = main.options(R.id.notesPinned, "Bank")
        assertEquals(main.getString(R.string.unPin), sheet.findViewById<TextView>(R.id.tv_pin).text.toString())
        sheet.findViewById<View>(R.id.layout_pin).performClick()
        assertFalse(Device.dao.getNoteById(id)!!.isPin)
        assertEquals(listOf("Bank"), main.rows(R.id.notes))
    }

    @Test
    fun deleteAsksUntilToldNotToAndMovesTheNoteToTrashAsASwipeDoes() {
        val a = Device.note("A", date = 1000L).id
        val b = Device.note("B", date = 2000L).id
        val main = start()
        // While the first-delete prompt is still on, the swipe opens the confirm dialog.
        main.swipe(R.id.notes, "B")
        var confirm = ShadowDialog.getLatestDialog()
        // No closes the dialog, keeps B out of trash and springs the row back to translationX 0.
        confirm.findViewById<View>(R.id.tv_no).performClick()
        assertFalse(confirm.isShowing)
        assertFalse(Device.dao.getNoteById(b)!!.isDelete)
        assertEquals(0f, main.row(R.id.notes, "B").translationX)

        main.options(R.id.notes, "A").findViewById<View>(R.id.layout_delete).performClick()
        confirm = ShadowDialog.getLatestDialog()
        // Ticking the box before Yes moves A to trash with a deletion time and turns the prompt
        // off in preferences.
        confirm.findViewById<CheckBox>(R.id.checkbox_delete).isChecked = true
        confirm.findViewById<View>(R.id.tv_yes).performClick()
        assertTrue(Device.dao.getNoteById(a)!!.isDelete)
        assertTrue(Device.dao.getNoteById(a)!!.dateDeleted > 0)
        assertFalse(Device.prefs.isFirstDelete.get())
        assertEquals(listOf("B"), main.rows(R.id.notes))

        // With the prompt off, the next swipe trashes B at once; the counters end at 0, 0 and 2.
        main.swipe(R.id.notes, "B")
        assertTrue(Device.dao.getNoteById(b)!!.isDelete)
        assertEquals(emptyList<String>(), main.rows(R.id.notes))
        assertEquals(listOf("0", "0", "2"), main.counters())
    }

    @Test
    fun swipingALockedNoteAsksForItsPasswordFirst() {
        val id = Device.note("Bank").id
        Device.dao.setLockStatusByIds(listOf(id), true)
        val main = start()
        // Swiping a locked note opens the password dialog instead of the delete prompt; cancelling
        // leaves the note in place and untrashed.
        main.swipe(R.id.notes, "Bank")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PasswordDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.cancel).performClick()
        assertFalse(Device.dao.getNoteById(id)!!.isDelete)
        assertEquals(0f, main.row(R.id.notes, "Bank").translationX)
    }

    @Test
    fun trashRestoresDeletesForGoodEmptiesAndLosesNotesOlderThan30Days() {
        val day = 24 * 60 * 60 * 1000L
        val ids = listOf("Old", "Keep", "Gone", "Rest").map { Device.note(it).id }
        // Deletion times are 31, 29, 28 and 27 days back, so only the first note is past 30 days.
        listOf(31, 29, 28, 27).forEachIndexed { i, age ->
            Device.dao.moveNotesToTrash(listOf(ids[i]), true, System.currentTimeMillis() - age * day)
        }
        val main = start()
        // Starting the screen removes that note from the database; the lambda yields true only
        // once it is gone, and the trash counter then reads 3.
        Device.until { true.takeIf { Device.dao.getNoteById(ids[0]) == null } }
        assertEquals("3", main.counters()[2])

        main.findViewById<View>(R.id.deleted).performClick()
        main.page()
        assertEquals(listOf("Rest", "Gone", "Keep"), main.rows(R.id.notes))
        // Restore clears isDelete and resets dateDeleted to 0.
        main.options(R.id.notes, "Keep").findViewById<View>(R.id.layout_restores_note).performClick()
        assertFalse(Device.dao.getNoteById(ids[1])!!.isDelete)
        assertEquals(0L, Device.dao.getNoteById(ids[1])!!.dateDeleted)
        // Delete in the trash sheet removes the note from the database.
        main.options(R.id.notes, "Gone").findViewById<View>(R.id.layout_delete).performClick()
        assertNull(Device.dao.getNoteById(ids[2]))
        assertEquals(listOf("Rest"), main.rows(R.id.notes))

        // Delete all empties the trash; the counters then show only the restored note, unpinned.
        main.findViewById<View>(R.id.deleteAll).performClick()
        assertNull(Device.dao.getNoteById(ids[3]))
        assertEquals(emptyList<String>(), main.rows(R.id.notes))
        assertEquals(listOf("1", "0", "0"), main.counters())
    }

    @Test
    fun searchFiltersThePinnedAndTrashPagesAsYouType() {
        Device.note("Shopping", pin = true)
        Device.note("Bank", content = "shop code", pin = true)
        Device.note("Trip", pin = true)
        Device.note("Old shop", trash = true)
        Device.note("Recipe", trash = true)
        val main = start()
        main.findViewById<View>(R.id.pinned).performClick()
        main.page()
        val search = main.findViewById<EditText>(R.id.searchPin)
        // Matching ignores case and looks at content as well as title: "SHOP" finds Shopping by
        // its title and Bank by its content, but not Trip. sorted() makes the check independent of
        // row order.
        search.setText("SHOP")
        assertEquals(listOf("Bank", "Shopping"), main.rows(R.id.notesPinned).sorted())
        // Clearing the text brings back all three pinned notes.
        search.setText("")
        assertEquals(3, main.rows(R.id.notesPinned).size)

        main.findViewById<View>(R.id.deleted).performClick()
        main.page()
        // The trash page has its own search field, and only trashed notes match there.
        main.findViewById<EditText>(R.id.search).setText("shop")
        assertEquals(listOf("Old shop"), main.rows(R.id.notes))
    }

    /**
     * Opens the sort sheet from the more button and taps the option without settling; rows()
     * settles afterwards.
     */
    private fun MainActivity.sort(option: Int) {
        findViewById<View>(R.id.more).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
    }

    @Test
    fun sortSheetOrdersEachPageByTitleBothWaysOrNewestFirst() {
        // Each title gets a plain note and a pinned note with the same date, so both lists should
        // sort alike.
        listOf("Beta" to 1000L, "Alpha" to 3000L, "Gamma" to 2000L).forEach { (title, date) ->
            Device.note(title, date = date)
            Device.note("$title pin", date = date, pin = true)
        }
        val main = start()
        main.sort(R.id.sortAtoZ)
        assertEquals(listOf("Alpha", "Beta", "Gamma"), main.rows(R.id.notes))
        assertEquals(listOf("Alpha pin", "Beta pin", "Gamma pin"), main.rows(R.id.notesPinned))
        main.sort(R.id.sortZtoA)
        assertEquals(listOf("Gamma", "Beta", "Alpha"), main.rows(R.id.notes))
        assertEquals(listOf("Gamma pin", "Beta pin", "Alpha pin"), main.rows(R.id.notesPinned))
        // Newest first gives Alpha (3000), Gamma (2000), Beta (1000) in both lists.
        main.sort(R.id.sortByTime)
        assertEquals(listOf("Alpha", "Gamma", "Beta"), main.rows(R.id.notes))
        assertEquals(listOf("Alpha pin", "Gamma pin", "Beta pin"), main.rows(R.id.notesPinned))

        main.findViewById<View>(R.id.pinned).performClick()
        main.page()
        // On the pinned page, Z to A applies to its list too.
        main.sort(R.id.sortZtoA)
        assertEquals(listOf("Gamma pin", "Beta pin", "Alpha pin"), main.rows(R.id.notesPinned))

        // The notes returned by that query go to trash, all with deletion time 1. Sorting by time
        // on the trash page therefore still follows the notes' own dates.
        Device.dao.moveNotesToTrash(Device.dao.getPinnedDeletedNotes(false, false).map { it.id }, true, 1L)
        main.findViewById<View>(R.id.deleted).performClick()
        main.page()
        main.sort(R.id.sortAtoZ)
        assertEquals(listOf("Alpha", "Beta", "Gamma"), main.rows(R.id.notes))
        main.sort(R.id.sortByTime)
        assertEquals(listOf("Alpha", "Gamma", "Beta"), main.rows(R.id.notes))
    }

    @Test
    fun rateNowOpensTheStoreAndTheCardStaysHiddenFromThenOn() {
        var main = start()
        assertTrue(main.findViewById<View>(R.id.cardRating).isShown)
        // Rate now hides the card and starts a view intent.
        main.findViewById<View>(R.id.rateNow).performClick()
        assertFalse(main.findViewById<View>(R.id.cardRating).isShown)
        assertEquals(Intent.ACTION_VIEW, started().action)

        // A new screen keeps the card hidden, so the choice is stored, and back then finishes
        // without a prompt.
        main = start()
        assertFalse(main.findViewById<View>(R.id.cardRating).isShown)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backPromptsUntilRatedThenLowRatingMailsFeedbackAndExits() {
        val main = start()
        assertTrue(main.findViewById<View>(R.id.cardRating).isShown)
        // Back while the app is unrated shows the rating dialog instead of finishing.
        main.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RatingDialog && dialog.isShowing)
        // Two stars close the dialog and store both the rated flag and the value.
        dialog.findViewById<RatingBar>(R.id.star).rating = 2f
        settle()
        assertFalse(dialog.isShowing)
        assertTrue(Device.prefs.checkRatingApp.get())
        assertEquals(2f, Device.prefs.ratingApp.get())

        dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is FeedbackDialog && dialog.isShowing)
        dialog.findViewById<EditText>(R.id.edtFeedback).setText("More colours")
        // Yes sends a mailto intent with the feedback URL-encoded in body (a space becomes %20)
        // and finishes the screen.
        dialog.findViewById<View>(R.id.relativeYes).performClick()
        settle()
        val mail = started()
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.data.toString().contains("body=More%20colours"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun fourStarsAskPlayForItsReviewRecordTheRatingAndLeave() {
        val main = start()
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        // Four stars call the in-app review API, seen through its PlayCore log entry, and then
        // start a home intent.
        dialog.findViewById<RatingBar>(R.id.star).rating = 4f
        settle()
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
        assertFalse(dialog.isShowing)
        assertTrue(Device.prefs.checkRatingApp.get())
        assertEquals(Intent.CATEGORY_HOME, started().categories.single())
        // With the rating stored, the next back finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun closingThePromptUnratedLeavesAndAsksAgainNextTime() {
        var main = start()
        main.onBackPressed()
        // No closes the prompt and finishes the activity without storing a rating.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.relativeNo).performClick()
        settle()
        assertTrue(main.isFinishing)
        assertFalse(Device.prefs.checkRatingApp.get())

        main = start()
        // So a new screen prompts again on back and does not finish.
        main.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().let { it is RatingDialog && it.isShowing })
        assertFalse(main.isFinishing)
    }
}
