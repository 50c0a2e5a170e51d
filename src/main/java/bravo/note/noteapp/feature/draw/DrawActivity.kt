/*
 * A drawing screen that wires each toolbar control and the canvas to listener objects from
 * draw.listener, passing itself so they can act on it. Brush color, brush size and eraser size
 * live in public fields, and onCreate uses the brush color to seed both the canvas and the preview
 * swatch. The two visibility helpers show or hide a tool's icon together with its settings panel.
 * createImageFile makes a uniquely named JPEG file in the app's pictures directory.
 */
package bravo.note.noteapp.feature.draw

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.mihir.drawingcanvas.drawingView
import com.note.inote.noteos.noteiphone.R
import draw.listener.ActionClickListener
import draw.listener.BrushWidthListener
import draw.listener.DrawClickListener
import draw.listener.EraserSizeListener
import draw.listener.InjectableActivity
import draw.listener.TouchListener
import draw.listener.ToolClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class DrawActivity
constructor() : InjectableActivity() {

  @JvmField var imageFile: File? = null

  @JvmField var outputStream: FileOutputStream? = null

  // Starting brush color as a packed ARGB int; onCreate applies it to both the preview swatch and
  // the canvas so they begin in agreement.
  @JvmField var brushColor: Int = -807168

  @JvmField var brushSize: Int = 12

  @JvmField var eraserSize: Int = 16

  @SuppressLint("SimpleDateFormat")
  @Throws(IOException::class)
  fun createImageFile(): File {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val imageFileName: String = "JPEG_" + timeStamp + "_"
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // createTempFile adds a random part between the prefix and ".jpg", so two files made within
    // the same second still get distinct names; if storageDir is null, Java places the file in the
    // system temp directory instead.
    val image: File = File.createTempFile(imageFileName, ".jpg", storageDir)
    return image
  }

  fun setBrushSettingVisibility(visibility: Int) {
    // The icon and its settings panel change together, taking View.VISIBLE, View.INVISIBLE or
    // View.GONE.
    findViewById<AppCompatImageView>(R.id.img_brush_setting).visibility = visibility
    findViewById<LinearLayoutCompat>(R.id.linear_brush_setting).visibility = visibility
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_draw)
    val colorPreview: AppCompatImageView = findViewById<AppCompatImageView>(R.id.color_preview)
    ViewCompat.setBackgroundTintList(colorPreview, ColorStateList.valueOf(brushColor))
    findViewById<drawingView>(R.id.drawing_view).setBrushColor(brushColor)
    val penDrawImageView: AppCompatImageView = findViewById<AppCompatImageView>(R.id.img_pen_draw)
    penDrawImageView
        .animate()
        .scaleY(1.1f)
        .scaleX(1.1f)
        .translationY(0F)
        .setDuration(500)
        .start()
    // The second argument selects which action the shared listener performs.
    findViewById<LinearLayoutCompat>(R.id.back)
        .setOnClickListener(DrawClickListener(this, 0))
    // One listener class may serve several views: the pen uses ActionClickListener 0 and the save
    // text uses ActionClickListener 2, so the class and the number together pick the handler.
    findViewById<AppCompatImageView>(R.id.img_pen_draw)
        .setOnClickListener(ActionClickListener(this, 0))
    findViewById<AppCompatImageView>(R.id.img_eraser)
        .setOnClickListener(ToolClickListener(this, 0))
    findViewById<drawingView>(R.id.drawing_view)
        .setOnTouchListener(TouchListener(this, 0))
    findViewById<ConstraintLayout>(R.id.layout_pick_color)
        .setOnClickListener(ActionClickListener(this, 1))
    findViewById<AppCompatImageView>(R.id.img_undo)
        .setOnClickListener(ToolClickListener(this, 1))
    findViewById<AppCompatImageView>(R.id.img_redo)
        .setOnClickListener(DrawClickListener(this, 1))
    findViewById<AppCompatTextView>(R.id.tv_save)
        .setOnClickListener(ActionClickListener(this, 2))
    findViewById<SeekBar>(R.id.seekbar_brush)
        .setOnSeekBarChangeListener(BrushWidthListener(this))
    findViewById<SeekBar>(R.id.seekbar_eraser).setOnSeekBarChangeListener(EraserSizeListener(this))
  }

  fun setEraserSettingVisibility(visibility: Int) {
    findViewById<AppCompatImageView>(R.id.img_eraser_setting).visibility = visibility
    findViewById<LinearLayoutCompat>(R.id.linear_eraser_setting).visibility = visibility
  }

  override fun onBackPressed() {
    finish()
  }
}
