/*
 * Drives NoteActivity under Robolectric the way a user would: each test opens the editor with an
 * Intent carrying a note id, taps views, fills dialogs and bottom sheets, then checks both the
 * screen and what the Device dao stored. The private helpers share one rhythm. They idle the main
 * looper so posted dialogs, sheets and adapter updates land, then fetch the latest dialog, the top
 * DialogFragment's view, or a laid-out RecyclerView row. Stored content is read back through
 * history(), so assertions see the note's version list and not only the widgets.
 */
package bravo.note.noteapp.feature.note

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.style.BackgroundColorSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import bravo.note.noteapp.feature.main.MainActivity
import bravo.note.noteapp.feature.main.imageDetail.ImageDetailActivity
import com.note.inote.noteos.noteiphone.R
import model.CheckItem
import model.Note
import model.NoteHistory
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.Device
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/** The editor as the app opens it: NoteActivity with NOTE_ID_EXTRA (0 for a new note). */
@RunWith(RobolectricTestRunner::class)
class NoteActivityTest {

    @Before
    fun boot() {
        Device.boot()
        // Auto-save is off before every test, so history only grows when a test taps Done or turns
        // the setting back on; the first test counts versions on this basis.
        Device.prefs.isAutoSave.set(false)
    }

    /**
     * Returns the controller, already resumed by setup(), rather than the activity, so tests can
     * later pause or recreate the same editor.
     */
    private fun open(id: Long) = Robolectric.buildActivity(
        NoteActivity::class.java,
        Intent(Device.app, NoteActivity::class.java).putExtra("NOTE_ID_EXTRA", id)
    ).setup()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Dialogs may be shown from posted work, so the looper is idled first; without it
     * getLatestDialog could still return the dialog before this one.
     */
    private fun latestDialog(): Dialog {
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog()
    }

    private fun NoteActivity.more(): Dialog {
        click(R.id.more)
        return latestDialog()
    }

    /**
     * Takes the last fragment added as the sheet just requested; requireView throws if that
     * fragment has no view yet, hence the idle before it.
     */
    private fun NoteActivity.sheet(): View {
        ShadowLooper.idleMainLooper()
        return (supportFragmentManager.fragments.last() as DialogFragment).requireView()
    }

    /**
     * A RecyclerView here gets no layout pass on its own, so it is measured at an exact 1000 px
     * width with an unspecified height and laid out to that measured height; every adapter row
     * then becomes a child, and child i matches position i since nothing has scrolled.
     */
    private fun RecyclerView.row(i: Int): View {
        ShadowLooper.idleMainLooper()
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1000, measuredHeight)
        return getChildAt(i)
    }

    /**
     * The !! makes a missing note fail the test at once instead of yielding an empty list.
     */
    private fun history(id: Long) = Device.dao.getNoteById(id)!!.noteHistories

    @Test
    fun newNoteFromMainScreenSavedOnDoneAndOnLeaving() {
        // Starts from the main screen so the editor receives the intent the new-note button
        // builds; Device.next hands back the activity that was started.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().click(R.id.newNote)
        val editor = Device.next() as NoteActivity
        editor.findViewById<EditText>(R.id.editTitle).setText("Shopping")
        editor.findViewById<EditText>(R.id.editContent).setText("milk")
        // Done both finishes the editor and writes one version, so the history then holds exactly
        // the typed content.
        editor.click(R.id.textDone)
        assertTrue(editor.isFinishing)
        val id = editor.noteId
        assertEquals(listOf("milk"), history(id).map { it.content })

        // With auto-save on, pausing alone appends a second version, and a freshly opened editor
        // shows that newest one.
        Device.prefs.isAutoSave.set(true)
        val reopened = open(id)
        assertEquals("Shopping", reopened.get().text(R.id.editTitle))
        reopened.get().findViewById<EditText>(R.id.editContent).setText("milk, eggs")
        reopened.pause()
        assertEquals(listOf("milk", "milk, eggs"), history(id).map { it.content })
        assertEquals("milk, eggs", open(id).get().text(R.id.editContent))
    }

    @Test
    fun undoShowsAndKeepsThePreviousVersion() {
        val id = Device.note("Plan", "first").id
        // Appends a second version directly through the dao; the editor shows the last entry, so
        // it opens on second.
        Device.dao.updateNote(id, history(id).apply { add(NoteHistory("Plan", "second")) }, false, false)
        val editor = open(id).get()
        assertEquals("second", editor.text(R.id.editContent))

        // Undo confirmed with yes drops the newest version on screen and in storage, leaving only
        // first.
        editor.click(R.id.img_reset_note)
        latestDialog().click(R.id.tv_yes)

        assertEquals("first", editor.text(R.id.editContent))
        assertEquals(listOf("first"), history(id).map { it.content })
    }

    @Test
    fun undoKeepsTheOldestVersionAndNeedsASavedNote() {
        val id = Device.note("Plan", "only").id
        val editor = open(id).get()
        // Undo is also reachable from the more dialog; with a single version the oldest is kept,
        // only a toast is shown, and the history size stays 1.
        editor.more().click(R.id.layout_restores_note)
        latestDialog().click(R.id.tv_yes)
        assertEquals("Oldest note undone!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, history(id).size)

        // A note opened with id 0 was never saved, so undo has nothing to go back to and shows its
        // own toast.
        val fresh = open(0).get()
        fresh.click(R.id.img_reset_note)
        latestDialog().click(R.id.tv_yes)
        assertEquals("You need to save notes before undo!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checklistItemsAddedTickedAndSaved() {
        val editor = open(0).get()
        // The add dialog starts with one empty row; tv_add_item appends a second, which becomes a
        // child only after the re-layout in row().
        editor.click(R.id.img_checked_note)
        val dialog = latestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.rcv_add_check_list)
        rows.row(0).findViewById<EditText>(R.id.edt_add_check_list).setText("milk")
        dialog.click(R.id.tv_add_item)
        rows.row(1).findViewById<EditText>(R.id.edt_add_check_list).setText("eggs")
        dialog.click(R.id.tv_ok)
        assertFalse(dialog.isShowing)

        val list = editor.findViewById<RecyclerView>(R.id.recyclerCheckList)
        assertEquals("eggs", list.row(1).findViewById<TextView>(R.id.content).text.toString())
        // Taps row 0 once and row 1 twice, so milk ends ticked and eggs is ticked then unticked;
        // the rows keep their places, as the checks below read milk at 0.
        for (row in listOf(0, 1, 1)) list.row(row).performClick()
        // A row counts as struck when its content TextView carries the strike-through paint flag.
        fun struck(row: Int) = list.row(row).findViewById<TextView>(R.id.content).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0
        assertEquals(listOf(true, false), (0..1).map { list.row(it).findViewById<View>(R.id.checkbox).isSelected })
        assertEquals(listOf(true, false), (0..1).map { struck(it) })
        editor.click(R.id.textDone)

        // Done stores the checked state of each item in the newest version's checklist.
        assertEquals(listOf(CheckItem("milk", true), CheckItem("eggs")), history(editor.noteId).last().checklist)
    }

    @Test
    fun checklistOrderFollowsTheTwoSettings() {
        val editor = open(0).get()
        // Each call opens a fresh add dialog and fills only its first row before confirming.
        fun add(text: String) {
            editor.click(R.id.img_checked_note)
            val dialog = latestDialog()
            dialog.findViewById<RecyclerView>(R.id.rcv_add_check_list).row(0)
                .findViewById<EditText>(R.id.edt_add_check_list).setText(text)
            dialog.click(R.id.tv_ok)
        }
        // Reads the adapter's items rather than rows, so the order is checked without any layout.
        fun shown() = editor.checkListAdapter.items.map { it.text }
        add("a")
        add("b")
        assertEquals(listOf("a", "b"), shown())
        // With isNewCheckListTop on, new items go before existing ones: a, b plus c becomes c, a,
        // b.
        Device.prefs.isNewCheckListTop.set(true)
        add("c")
        assertEquals(listOf("c", "a", "b"), shown())

        // With move-to-top on, ticking b at row 2 of c, a, b moves it first, giving b, c, a; with
        // strike-through off, that ticked row has no strike flag.
        Device.prefs.isMoveCheckListTop.set(true)
        Device.prefs.isStrikeThoughCheckList.set(false)
        val list = editor.findViewById<RecyclerView>(R.id.recyclerCheckList)
        list.row(2).performClick()
        assertEquals(listOf("b", "c", "a"), shown())
        assertEquals(0, list.row(0).findViewById<TextView>(R.id.content).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun linksAndMailsShowAsLinksAndATappedChecklistLinkOpensOnlyWithTheSetting() {
        // The content holds a web link and the single checklist item is a mail address; the dao
        // assigns the id.
        val id = Device.dao.insertNote(Note(0, arrayListOf(NoteHistory("Links", "see https://example.com", listOf(CheckItem("bob@example.com"))))))
        // Runs the same note with the setting on, then off: the content link span appears either
        // way, and only the setting decides whether tapping the checklist item starts a mailto
        // activity.
        for (on in listOf(true, false)) {
            Device.prefs.isLinksMailClicks.set(on)
            val editor = open(id).get()
            val content = editor.findViewById<EditText>(R.id.editContent).text
            assertEquals("https://example.com", content.getSpans(0, content.length, URLSpan::class.java).single().url)
            val row = editor.findViewById<RecyclerView>(R.id.recyclerCheckList).row(0).findViewById<TextView>(R.id.content)
            // A down then an up at x 5 and half the row height makes a tap on the start of the
            // item text, which is the address itself.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, row.height / 2f, 0))
            // nextStartedActivity is taken off the queue, so each pass sees only its own start,
            // and null when the setting is off.
            assertEquals(if (on) "mailto:bob@example.com" else null, shadowOf(Device.app).nextStartedActivity?.dataString)
        }
    }

    @Test
    fun cameraPictureAttachedShownFullScreenAndRemoved() {
        val editor = open(0).get()
        editor.findViewById<EditText>(R.id.editTitle).setText("Beach")
        // Camera in the picker dialog starts an activity for result with request code 1, whose
        // intent wraps the capture intent in EXTRA_INTENT.
        editor.click(R.id.img_camera)
        latestDialog().click(R.id.layout_camera)
        val started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(1, started.requestCode)
        val capture = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The camera writes its picture where the app asked, then answers RESULT_OK.
        val photo = ByteArrayOutputStream().also {
            // An 8 by 8 PNG gives known bytes to compare against the file the editor keeps.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Serves those bytes from the output Uri the editor chose, so the editor reads them back
        // as the camera's picture.
        shadowOf(editor.contentResolver).registerInputStream(output, ByteArrayInputStream(photo))
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, Intent())

        // The adapter holds a file path whose bytes equal the photo, so the editor copies the
        // picture into a file of its own.
        val path = editor.imageAdapter.items.single()
        assertTrue(File(path).readBytes().contentEquals(photo))
        val images = editor.findViewById<RecyclerView>(R.id.recyclerImage)
        // Tapping the thumbnail opens ImageDetailActivity with that path in IMAGE_EXTRA.
        images.row(0).findViewById<View>(R.id.img_pick_image).performClick()
        val detail = Device.next() as ImageDetailActivity
        assertEquals(path, detail.intent.getStringExtra("IMAGE_EXTRA"))
        detail.click(R.id.close)
        assertTrue(detail.isFinishing)

        editor.click(R.id.textDone)
        assertEquals(listOf(path), history(editor.noteId).last().imageUrl)
        val again = open(editor.noteId).get()
        // Deleting an image asks first; after yes and Done, the newest version lists no images.
        again.findViewById<RecyclerView>(R.id.recyclerImage).row(0).findViewById<View>(R.id.img_delete_image).performClick()
        latestDialog().click(R.id.tv_yes)
        again.click(R.id.textDone)
        assertEquals(emptyList<String>(), history(editor.noteId).last().imageUrl)
    }

    @Test
    fun aPhotoTakenWhileTheEditorWasRecreatedIsStillAttached() {
        // Keeps the controller so the editor can be recreated between the camera start and its
        // result.
        val controller = open(0)
        controller.get().click(R.id.img_camera)
        latestDialog().click(R.id.layout_camera)
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        val output = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // recreate yields a new activity instance that gets the result, so the picture attaches
        // only if this instance still knows the output Uri.
        val editor = controller.recreate().get()
        shadowOf(editor.contentResolver).registerInputStream(output, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertTrue(File(editor.imageAdapter.items.single()).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun libraryListsDevicePicturesAndAddsTheChosenOne() {
        // One file in the device's DCIM/Camera folder is the only picture, so the library sheet
        // shows it as row 0.
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val picture = File(camera, "beach.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val editor = open(0).get()
        editor.click(R.id.img_camera)
        latestDialog().click(R.id.layout_library)

        val library = editor.sheet()
        val rows = library.findViewById<RecyclerView>(R.id.rcv_library)
        // Ticking row 0 and saving adds that file's absolute path, closes every dialog fragment
        // and leaves editAnnotate shown.
        rows.row(0).findViewById<View>(R.id.checkbox_image_library).performClick()
        library.findViewById<View>(R.id.btn_save).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(picture.absolutePath), editor.imageAdapter.items)
        assertTrue(editor.supportFragmentManager.fragments.none { it is DialogFragment })
        assertTrue(editor.findViewById<View>(R.id.editAnnotate).isShown)

        // Opened again, nothing is ticked and a save adds nothing more.
        editor.click(R.id.img_camera)
        latestDialog().click(R.id.layout_library)
        val again = editor.sheet()
        assertFalse(again.findViewById<RecyclerView>(R.id.rcv_library).row(0).findViewById<CheckBox>(R.id.checkbox_image_library).isChecked)
        again.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(listOf(picture.absolutePath), editor.imageAdapter.items)
    }

    @Test
    fun findHighlightsEveryMatchAndStepsAround() {
        // In "one two one" the two matches start at offsets 0 and 8.
        val editor = open(Device.note("Song", "one two one").id).get()
        editor.more().click(R.id.layout_search)
        assertTrue(editor.findViewById<View>(R.id.viewSearchNote).isShown)
        editor.findViewById<EditText>(R.id.editSearchNote).setText("one")

        val content = editor.findViewById<EditText>(R.id.editContent)
        fun marks() = content.text.getSpans(0, content.length(), BackgroundColorSpan::class.java).map { content.text.getSpanStart(it) }
        assertEquals(listOf(0, 8), marks().sorted())
        // Next moves 0, 8, then wraps to 0; prev from 0 wraps to 8; the selection start marks the
        // current match.
        val steps = listOf(R.id.nextSearchNote, R.id.nextSearchNote, R.id.nextSearchNote, R.id.prevSearchNote)
            .map { editor.click(it); content.selectionStart }
        assertEquals(listOf(0, 8, 0, 8), steps)

        // Closing hides the search bar and removes every highlight span.
        editor.click(R.id.closeSearch)
        assertFalse(editor.findViewById<View>(R.id.viewSearchNote).isShown)
        assertEquals(emptyList<Int>(), marks())
    }

    @Test
    fun fontAlignmentAndTextSizeAppliedAndKept() {
        val id = Device.note("Poem", "roses").id
        val editor = open(id).get()
        // The more dialog stays open while each sheet is used, so its summary labels can be read
        // afterwards.
        val more = editor.more()
        more.click(R.id.layout_font)
        editor.sheet().findViewById<View>(R.id.viewCenter).performClick()
        editor.sheet().findViewById<View>(R.id.close).performClick()
        more.click(R.id.layout_alignment)
        editor.sheet().findViewById<View>(R.id.viewRight).performClick()
        editor.sheet().findViewById<View>(R.id.close).performClick()
        more.click(R.id.layout_text_size)
        // Checking the 150 radio applies the size without a close tap; the idle lets the change
        // reach the more dialog.
        editor.sheet().findViewById<RadioButton>(R.id.radio_text_150).isChecked = true
        ShadowLooper.idleMainLooper()

        assertEquals(editor.getString(R.string.font_center), more.findViewById<TextView>(R.id.textFont).text)
        assertEquals(editor.getString(R.string.right), more.findViewById<TextView>(R.id.textAlign).text)
        assertEquals("150%", more.findViewById<TextView>(R.id.textNoteSize).text)
        // The choices are kept in prefs as these numbers, so an editor opened later reads them
        // back.
        assertEquals(listOf(1, 2, 150), listOf(Device.prefs.fontStyle.get(), Device.prefs.textAlign.get(), Device.prefs.textSize.get()))

        val metrics = editor.resources.displayMetrics
        // Checks the current editor and a newly opened one, so the style must be applied on open
        // from prefs, not only when changed.
        for (shown in listOf(editor, open(id).get())) {
            val content = shown.findViewById<EditText>(R.id.editContent)
            assertEquals(Typeface.SERIF, content.typeface)
            assertEquals(Gravity.END, content.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
            // Expected title size: 15 times density, rounded to whole pixels, then read as sp; at
            // density 2 and scaled density 2 that is 30 sp, or 60 px.
            val title = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, Math.round(15 * metrics.density).toFloat(), metrics)
            assertEquals(title, shown.findViewById<EditText>(R.id.editTitle).textSize, 0.01f)
        }
    }

    @Test
    fun moreSheetCountsWordsPinsLocksAndTrashes() {
        Device.prefs.isHadPassword.set(true)
        Device.prefs.password.set("123456")
        val id = Device.note("Shopping", "milk eggs bread").id
        val editor = open(id).get()
        val more = editor.more()
        // Three content words plus the one-word title give 4, so the count includes the title.
        assertEquals("4", more.findViewById<TextView>(R.id.textWordCount).text)
        // Pin and lock switch their labels to unpin and unlock, and Done saves both flags on the
        // note.
        more.click(R.id.viewPin)
        more.click(R.id.viewLock)
        assertEquals(editor.getString(R.string.unPin), more.findViewById<TextView>(R.id.textPin).text)
        assertEquals(editor.getString(R.string.unlock), more.findViewById<TextView>(R.id.textLock).text)
        editor.click(R.id.textDone)
        val saved = Device.dao.getNoteById(id)!!
        assertTrue(saved.isPin && saved.isLock)

        val unlocked = open(id).get()
        // Tapping the locked cover asks for the password; typing the right one unlocks with no
        // button press, after which lock can be turned off.
        unlocked.findViewById<View>(R.id.viewNote).performClick()
        latestDialog().findViewById<EditText>(R.id.editPassword).setText("123456")
        unlocked.more().click(R.id.viewLock)
        unlocked.click(R.id.textDone)
        assertFalse(Device.dao.getNoteById(id)!!.isLock)

        // Trash asks first; yes finishes the editor and marks the note deleted with a nonzero
        // deletion time.
        val trashing = open(id).get()
        trashing.more().click(R.id.viewDelete)
        latestDialog().click(R.id.tv_yes)
        assertTrue(trashing.isFinishing)
        val trashed = Device.dao.getNoteById(id)!!
        assertTrue(trashed.isDelete && trashed.dateDeleted > 0)
    }

    @Test
    fun trashWithoutAskingAgainAndALockedNoteOnlyWithItsPassword() {
        Device.prefs.isHadPassword.set(true)
        Device.prefs.password.set("123456")
        val first = open(Device.note("Old").id).get()
        first.more().click(R.id.viewDelete)
        // Ticking the checkbox before yes turns isFirstDelete off, so later trashes skip the
        // question.
        latestDialog().apply { findViewById<CheckBox>(R.id.checkbox_delete).isChecked = true }.click(R.id.tv_yes)
        assertFalse(Device.prefs.isFirstDelete.get())

        val second = open(Device.note("Older").id).get()
        val sheet = second.more()
        sheet.click(R.id.viewDelete)
        assertTrue(second.isFinishing && Device.dao.getNoteById(second.noteId)!!.isDelete)
        // No new dialog appears: the latest one is still the more dialog.
        assertTrue(latestDialog() === sheet)

        val locked = open(Device.note("Secret", lock = true).id).get()
        // A locked note, even once unlocked, asks for the password again on delete; only after
        // that second correct entry is it trashed.
        locked.click(R.id.viewNote)
        latestDialog().findViewById<EditText>(R.id.editPassword).setText("123456")
        locked.more().click(R.id.viewDelete)
        assertFalse(Device.dao.getNoteById(locked.noteId)!!.isDelete)
        latestDialog().findViewById<EditText>(R.id.editPassword).setText("123456")
        assertTrue(locked.isFinishing && Device.dao.getNoteById(locked.noteId)!!.isDelete)
        assertEquals(0, Device.dao.getDeletedNotesList(false).size)
    }

    @Test
    fun shareAsTextOrAsAnImage() {
        // Title and content are trimmed and joined by a newline: " Trip " and "tickets\n" give
        // "Trip\ntickets".
        val editor = open(Device.note(" Trip ", "tickets\n").id).get()
        editor.more().click(R.id.layout_share_note)
        latestDialog().findViewById<RadioButton>(R.id.radio_share_text).isChecked = true
        // Choosing a radio shares at once; the started intent wraps the send intent in
        // EXTRA_INTENT.
        val text = shadowOf(editor).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Trip\ntickets", text.getStringExtra(Intent.EXTRA_TEXT))

        editor.more().click(R.id.layout_share_note)
        latestDialog().findViewById<RadioButton>(R.id.radio_share_image).isChecked = true
        val image = shadowOf(editor).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = image.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image is shared through the app's file provider authority, and photoFile holds the
        // rendered picture.
        assertEquals("bravo.note.noteapp.fileprovider", uri.authority)
        assertTrue(editor.photoFile!!.length() > 0)

        // A picture that can't be written is not shared, nor is the one before it.
        File(editor.getExternalFilesDir(null), Environment.DIRECTORY_PICTURES).apply { deleteRecursively(); writeText("") }
        editor.more().click(R.id.layout_share_note)
        latestDialog().findViewById<RadioButton>(R.id.radio_share_image).isChecked = true
        assertNull(shadowOf(editor).nextStartedActivity)
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    @Test
    fun lockedNoteAsksForThePasswordFirst() {
        Device.prefs.isHadPassword.set(true)
        Device.prefs.password.set("123456")
        // A locked note opens behind viewLocked with the more button hidden.
        val editor = open(Device.note("Bank", "pin 1234", lock = true).id).get()
        assertTrue(editor.findViewById<View>(R.id.viewLocked).isShown)
        assertFalse(editor.findViewById<View>(R.id.more).isShown)
        // Forgot compares the typed answer with the stored security answer and, when it matches,
        // shows the stored password in a toast.
        Device.prefs.securityAnswer.set("pizza")
        editor.click(R.id.forgot)
        latestDialog().apply { findViewById<EditText>(R.id.editQuestion).setText("pizza") }.click(R.id.save)
        assertEquals("Your password: 123456", ShadowToast.getTextOfLatestToast())

        editor.click(R.id.viewNote)
        val password = latestDialog()
        // A wrong password leaves the lock up; the right one closes the dialog as soon as it is
        // typed and shows more.
        password.findViewById<EditText>(R.id.editPassword).setText("000000")
        assertTrue(editor.findViewById<View>(R.id.viewLocked).isShown)
        password.findViewById<EditText>(R.id.editPassword).setText("123456")
        assertFalse(password.isShowing)
        assertFalse(editor.findViewById<View>(R.id.viewLocked).isShown)
        assertTrue(editor.findViewById<View>(R.id.more).isShown)
    }
}
