/*
 * Keeps the drawing screen's eraser size in step with a seek bar. Every progress change, whether
 * from the user or from code, is stored on the activity and then applied as the drawing view's
 * brush size.
 */
package draw.listener

import android.widget.SeekBar
import bravo.note.noteapp.feature.draw.DrawActivity
import com.mihir.drawingcanvas.drawingView
import com.note.inote.noteos.noteiphone.R

class EraserSizeListener(val activity: DrawActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        activity.eraserSize = progress
        val drawView = activity.findCachedView(R.id.drawing_view) as drawingView
        drawView.setSizeForBrush(activity.eraserSize)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Not needed for this implementation
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Not needed for this implementation
    }
}
