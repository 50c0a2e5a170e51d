/*
 * Applies a color chosen in the color picker popup. It stores the color as the activity's brush
 * color first, then tints the preview image and sets the drawing view's brush from that stored
 * value.
 */
package draw.listener

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import bravo.note.noteapp.feature.draw.DrawActivity
import com.mihir.drawingcanvas.drawingView
import com.note.inote.noteos.noteiphone.R
import top.defaults.colorpicker.ColorPickerPopup

class ColorPickListener(val activity: DrawActivity) : ColorPickerPopup.ColorPickerObserver() {

    override fun onColorPicked(color: Int) {
        activity.brushColor = color
        val preview = activity.findCachedView(R.id.color_preview) as AppCompatImageView
        // ColorStateList.valueOf builds a single-color list, so the preview shows this color in
        // every view state.
        ViewCompat.setBackgroundTintList(preview, ColorStateList.valueOf(activity.brushColor))

        val drawingView = activity.findCachedView(R.id.drawing_view) as drawingView
        drawingView.setBrushColor(activity.brushColor)

    }
}
