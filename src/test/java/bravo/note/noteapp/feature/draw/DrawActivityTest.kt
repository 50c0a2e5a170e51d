/*
 * Drives the drawing screen the way the note editor launches it, and checks what it draws by
 * rendering the drawing view into a bitmap and reading its pixels. Setup opens a note in the
 * editor, taps its draw button and captures the intent the editor started for a result. It then
 * builds the drawing activity from that intent, so the drawing's result can later be handed back
 * to that same editor. Two helpers support the tests: stroke() makes one horizontal gesture, and
 * picture() snapshots the canvas. The tests compare snapshots across undo, redo, brush and eraser
 * changes, and follow the saved file into the note's history.
 */
package bravo.note.noteapp.feature.draw

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import bravo.note.noteapp.feature.note.NoteActivity
import com.mihir.drawingcanvas.drawingView
import com.note.inote.noteos.noteiphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.Device
import java.io.File

/** Drawing, as the editor starts it (request code 3333), with real pixels. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawActivityTest {

    private lateinit var editor: NoteActivity
    private lateinit var draw: DrawActivity
    /**
     * Kept so the drawing's result can be handed back to the editor together with the intent it
     * started.
     */
    private lateinit var started: org.robolectric.shadows.ShadowActivity.IntentForResult
    /**
     * A getter, so each use looks the view up again on the drawing activity instead of holding a
     * reference taken before setup.
     */
    private val canvas get() = draw.findViewById<drawingView>(R.id.drawing_view)

    @Before
    fun openFromTheEditor() {
        Device.boot()
        // Set before the editor is built, so the editor starts with auto-save off.
        Device.prefs.isAutoSave.set(false)
        val id = Device.note("Sketch").id
        editor = Robolectric.buildActivity(
            NoteActivity::class.java, Intent(Device.app, NoteActivity::class.java).putExtra("NOTE_ID_EXTRA", id)
        ).setup().get()
        editor.findViewById<View>(R.id.img_draw).performClick()
        // The started intent is read once here, and the request code check confirms which launch
        // it was.
        started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(3333, started.requestCode)
        // Building from the captured intent gives the drawing screen exactly the extras the editor
        // sent.
        draw = Robolectric.buildActivity(DrawActivity::class.java, started.intent).setup().get()
        // Runs posted layout work so the canvas has a size before picture() reads its width and
        // height.
        ShadowLooper.idleMainLooper()
    }

    /**
     * White is painted first and the view is drawn on top, so untouched pixels read Color.WHITE
     * and a blank canvas is a known baseline. Bitmap.createBitmap throws if the view's width or
     * height is still zero.
     */
    private fun picture() = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        .also { Canvas(it).drawColor(Color.WHITE); canvas.draw(Canvas(it)) }

    /**
     * Makes one gesture along the given y: down at x 20, a move to 100, then up at 180. Event
     * times 0, 1 and 2 keep the events in order, and (100, y) lies on the line whatever the brush
     * width.
     */
    private fun stroke(y: Float) {
        var time = 0L
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 180f)) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, time++, action, x, y, 0))
        }
    }

    private fun click(id: Int) = draw.findViewById<View>(id).performClick()

    @Test
    fun drawUndoRedoAndSaveAttachesThePictureToTheNote() {
        // The snapshot taken before any stroke is what undo must return to; sameAs compares every
        // pixel.
        val blank = picture()
        stroke(50f)
        val drawn = picture()
        assertEquals(draw.brushColor, drawn.getPixel(100, 50))
        click(R.id.img_undo)
        assertTrue(picture().sameAs(blank))
        click(R.id.img_redo)
        assertTrue(picture().sameAs(drawn))

        // Saving finishes the activity and returns the file path in the "result" extra.
        click(R.id.tv_save)
        assertTrue(draw.isFinishing)
        val result = shadowOf(draw).resultIntent
        val path = result.getStringExtra("result")!!
        // Decoding the saved file and comparing widths shows the picture is stored at the canvas's
        // full width.
        assertEquals(canvas.width, File(path).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.width)

        // The result goes back with the original request intent and adds one image to the editor's
        // list.
        shadowOf(editor).receiveResult(started.intent, shadowOf(draw).resultCode, result)
        assertEquals(1, editor.findViewById<RecyclerView>(R.id.recyclerImage).adapter!!.itemCount)
        // Done stores the note, and its newest history entry must hold exactly the saved path.
        editor.findViewById<View>(R.id.textDone).performClick()
        assertEquals(listOf(path), Device.dao.getNoteById(editor.noteId)!!.noteHistories.last().imageUrl)
    }

    @Test
    fun aPictureThatCantBeWrittenKeepsTheDrawingOpen() {
        stroke(50f)
        // Replaces the Pictures folder under the app's external files dir with an empty plain
        // file, so no file can be created inside it and the save must fail.
        File(draw.getExternalFilesDir(null), Environment.DIRECTORY_PICTURES).apply { deleteRecursively(); writeText("") }
        click(R.id.tv_save)
        // A failed save keeps the activity open and shows a single toast.
        assertFalse(draw.isFinishing)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun eraserBrushSizeAndColour() {
        click(R.id.layout_pick_color)
        // Lets the popup show before the latest popup window is read from the application's
        // shadow.
        ShadowLooper.idleMainLooper()
        val popup = shadowOf(Device.app).latestPopupWindow
        val picker = popup.contentView.findViewById<View>(R.id.colorPickerView)
        // The fifth cell of the palette (second row, first column) is red.
        assertTrue(picker.width > 0)
        // Cells are taken as square and four to a row. So (cell / 2, cell * 1.5) is the centre of
        // the second row's first cell: a 400 px picker gives (50, 150).
        val cell = picker.width / 4f
        // A lone ACTION_UP is enough for the picker to take the cell under it.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, cell / 2, cell * 1.5f, 0))
        popup.contentView.findViewById<View>(R.id.ok).performClick()
        assertFalse(popup.isShowing)
        assertEquals(0xFFE53935.toInt(), draw.brushColor)

        // Progress 40 widens the brush, so a stroke along y 50 also covers y 65, fifteen pixels
        // below its centre line.
        draw.findViewById<SeekBar>(R.id.seekbar_brush).progress = 40
        stroke(50f)
        val wide = picture()
        assertEquals(draw.brushColor, wide.getPixel(100, 50))
        assertEquals(draw.brushColor, wide.getPixel(100, 65))

        click(R.id.img_eraser)
        assertTrue(draw.findViewById<View>(R.id.linear_eraser_setting).isShown)
        // With eraser size 4, erasing along the same y clears the centre line to white but leaves
        // the wide stroke's edge at y 65 in the brush colour.
        draw.findViewById<SeekBar>(R.id.seekbar_eraser).progress = 4
        stroke(50f)
        val erased = picture()
        assertEquals(Color.WHITE, erased.getPixel(100, 50))
        assertEquals(draw.brushColor, erased.getPixel(100, 65))

        // Back on the pen, a stroke at y 150 draws in the brush colour again, so eraser mode does
        // not persist.
        click(R.id.img_pen_draw)
        stroke(150f)
        assertEquals(draw.brushColor, picture().getPixel(100, 150))
    }
}
