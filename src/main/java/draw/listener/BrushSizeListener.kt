package draw.listener

import android.widget.SeekBar
import bravo.note.noteapp.feature.draw.DrawActivity
import com.mihir.drawingcanvas.drawingView
import com.note.inote.noteos.noteiphone.R

class BrushSizeListener(val activity: DrawActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        activity.breshSizeVal = progress
        val drawView = activity.findCachedViewById(R.id.drawing_view) as drawingView
        drawView.setSizeForBrush(activity.breshSizeVal)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Not needed for this implementation
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Not needed for this implementation
    }
}
