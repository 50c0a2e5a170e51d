/*
 * Shows one picture full screen. onCreate inflates the layout, gives Glide the path from the
 * launching intent as a local File for the image view, and wires the close button.
 */
package bravo.note.noteapp.feature.main.imageDetail

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import app.base.BaseThemedActivity
import app.dialog.ClickListener
import com.bumptech.glide.Glide
import com.note.inote.noteos.noteiphone.R
import java.io.File

/** Shows one of a note's pictures full screen; the picture's path comes in IMAGE_EXTRA. */
class ImageDetailActivity : BaseThemedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the findViewById calls below, which find nothing until the layout is
        // set.
        setContentView(R.layout.activity_image_detail)
        intent.getStringExtra("IMAGE_EXTRA")?.let { path ->
            Glide.with(this).load(File(path)).into(findViewById<AppCompatImageView>(R.id.imageDetail))
        }
        findViewById<AppCompatImageView>(R.id.close).setOnClickListener(ClickListener(this, 7))
    }
}
