package draw.listener

import androidx.activity.j_2
import androidx.appcompat.widget.AppCompatImageView
import bravo.note.noteapp.feature.draw.DrawActivity
import colorpicker.ColorPicker
import com.mihir.drawingcanvas.drawingView
import com.note.inote.noteos.noteiphone.R

class ColorPickListener(val activity: DrawActivity) : ColorPicker.OnColorChangedListener() {

    override fun onColorChanged(color: Int) {
        activity.brushColor = color
        val preview = activity.findCachedView(R.id.color_preview) as AppCompatImageView
        j_2.m0(preview, activity.brushColor)

        val drawingView = activity.findCachedView(R.id.drawing_view) as drawingView
        drawingView.setBrushColor(activity.brushColor)

    }
}
