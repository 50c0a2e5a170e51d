package draw.listener

import androidx.activity.j_2
import androidx.appcompat.widget.AppCompatImageView
import bravo.note.noteapp.feature.draw.DrawActivity
import colorpicker.ColorPicker
import com.mihir.drawingcanvas.drawingView
import com.note.inote.noteos.noteiphone.R

class ColorPickListener(val activity: DrawActivity) : ColorPicker.OnColorChangedListener() {

    override fun onColorChanged(color: Int) {
        activity.drawColor = color
        val preview = activity.findCachedViewById(R.id.color_preview) as AppCompatImageView
        j_2.m0(preview, activity.drawColor)

        val drawingView = activity.findCachedViewById(R.id.drawing_view) as drawingView
        drawingView.setBrushColor(activity.drawColor)

    }
}
