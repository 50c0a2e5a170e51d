/*
 * Handles three drawing-screen buttons, picked by action: 0 switches to the pen, 1 opens a color
 * picker popup, and any other value saves the drawing as a JPEG and finishes with its path. All
 * cases work on views the activity caches and on its brushColor, brushSize, imageFile and
 * outputStream fields.
 */
package draw.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import bravo.note.noteapp.feature.draw.DrawActivity;

import com.mihir.drawingcanvas.drawingView;
import com.note.inote.noteos.noteiphone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.defaults.colorpicker.CancelClickListener;
import top.defaults.colorpicker.ColorPickerPopup;
import top.defaults.colorpicker.ColorPickerView;
import top.defaults.colorpicker.ColorPreviewObserver;
import top.defaults.colorpicker.OkClickListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Button code: 0 for the pen, 1 for the color picker, any other value for saving.
     */
    public final int action;
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        FileOutputStream outputStream;
        switch (action) {
            // Pen: enlarges the pen icon and raises it to its resting place, shrinks the eraser
            // icon and drops it by 65 over 500 ms. It then restores the activity's brush color and
            // size, which the eraser case replaces with color -1 and its own size.
            case 0:
                ((AppCompatImageView) activity.findCachedView(R.id.img_pen_draw)).animate().scaleY(1.1f).scaleX(1.1f).translationY(0.0f).setDuration(500).start();
                ((AppCompatImageView) activity.findCachedView(R.id.img_eraser)).animate().scaleY(1.0f).scaleX(1.0f).translationY(65.0f).setDuration(500).start();
                ((drawingView) activity.findCachedView(R.id.drawing_view)).setBrushColor(activity.brushColor);
                // Shows the brush settings and hides the eraser settings.
                activity.setBrushSettingVisibility(View.VISIBLE);
                activity.setEraserSettingVisibility(View.INVISIBLE);
                ((drawingView) activity.findCachedView(R.id.drawing_view)).setSizeForBrush(activity.brushSize);
                return;
            case 1:
                // The picker opens on the current brush color, with brightness and alpha controls
                // enabled.
                ColorPickerPopup.Builder builder = new ColorPickerPopup.Builder(activity);
                builder.initialColor = activity.brushColor;
                builder.enableBrightness = true;
                builder.enableAlpha = true;
                builder.okTitle = "Choose Color";
                builder.cancelTitle = "Cancel";
                builder.showIndicator = true;
                builder.showValue = true;
                // The popup is built from the builder; the following lines inflate and wire its
                // view by hand.
                ColorPickerPopup colorPopup = new ColorPickerPopup(builder);
                // This listener is subscribed to the picker view and also handed to the OK
                // button's handler.
                ColorPickListener colorPickListener = new ColorPickListener(activity);
                LayoutInflater inflater = (LayoutInflater) colorPopup.context.getSystemService("layout_inflater");
                // Without an inflater the popup is never shown and the click does nothing.
                if (inflater != null) {
                    View layout = inflater.inflate(R.layout.top_defaults_view_color_picker_popup, null);
                    ColorPickerView colorPickerView = (ColorPickerView) layout.findViewById(R.id.colorPickerView);
                    (colorPopup.popupWindow = new PopupWindow(layout, -2, -2)).setBackgroundDrawable(new ColorDrawable(-1));
                    // Lets the popup window receive touches outside its own bounds.
                    colorPopup.popupWindow.setOutsideTouchable(true);
                    colorPickerView.setInitialColor(colorPopup.initialColor);
                    colorPickerView.setEnabledBrightness(colorPopup.enableBrightness);
                    colorPickerView.setEnabledAlpha(colorPopup.enableAlpha);
                    colorPickerView.setOnlyUpdateOnTouchEventUp(false);
                    colorPickerView.subscribe(colorPickListener);
                    TextView cancelButton = (TextView) layout.findViewById(R.id.cancel);
                    cancelButton.setText(colorPopup.cancelTitle);
                    cancelButton.setOnClickListener(new CancelClickListener(colorPopup));
                    TextView okButton = (TextView) layout.findViewById(R.id.ok);
                    okButton.setText(colorPopup.okTitle);
                    // The OK handler gets the popup, the color listener and the picker view.
                    okButton.setOnClickListener(new OkClickListener(colorPopup, colorPickListener, colorPickerView));
                    View colorIndicatorView = layout.findViewById(R.id.colorIndicator);
                    TextView colorHexView = (TextView) layout.findViewById(R.id.colorHex);
                    // 0 is View.VISIBLE and 8 is View.GONE, so each hidden part takes up no space.
                    colorIndicatorView.setVisibility(colorPopup.showIndicator ? 0 : 8);
                    colorHexView.setVisibility(colorPopup.showValue ? 0 : 8);
                    if (colorPopup.showIndicator) {
                        colorIndicatorView.setBackgroundColor(colorPopup.initialColor);
                    }
                    if (colorPopup.showValue) {
                        colorHexView.setText(colorPopup.colorHex(colorPopup.initialColor));
                    }
                    // A second observer is subscribed with the indicator and hex views.
                    colorPickerView.subscribe(new ColorPreviewObserver(colorPopup, colorIndicatorView, colorHexView));
                    colorPopup.popupWindow.setElevation(10.0f);
                    colorPopup.popupWindow.setAnimationStyle(R.style.TopDefaultsViewColorPickerPopupAnimation);
                    // Falls back to the popup's own layout when no anchor view is given.
                    View anchor = view == null ? layout : view;
                    // Gravity 17 is CENTER, so the popup opens in the middle of the anchor's
                    // window with no offset.
                    colorPopup.popupWindow.showAtLocation(anchor, 17, 0, 0);
                }
                return;
            default:
                try {
                    // Save: a new file comes from createImageFile, and its stream is kept on the
                    // activity so the error path can close it.
                    activity.imageFile = activity.createImageFile();
                    activity.outputStream = new FileOutputStream(activity.imageFile);
                    ((LinearLayoutCompat) activity.findCachedView(R.id.linear_drawing)).setDrawingCacheEnabled(true);
                    // The bitmap comes from the drawing cache of the linear_drawing container, so
                    // the saved picture is what that layout shows; JPEG quality is 100.
                    Bitmap drawingCache = ((LinearLayoutCompat) activity.findCachedView(R.id.linear_drawing)).getDrawingCache();
                    drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, activity.outputStream);
                    outputStream = activity.outputStream;
                    if (outputStream != null) {
                        // The stream is flushed and closed before the path is returned.
                        outputStream.flush();
                        outputStream.close();
                    }
                } catch (Exception e) {
                    // Any exception, including a null drawing cache, closes the stream and shows
                    // the message; String.valueOf turns a null message into the text "null", and
                    // duration 1 is Toast.LENGTH_LONG.
                    outputStream = activity.outputStream;
                    if (outputStream != null) {
                        try { outputStream.close(); } catch (IOException ignored) { }
                    }
                    // The drawing stays on screen, with no result, when its picture can't be written.
                    Toast.makeText(activity, String.valueOf(e.getMessage()), 1).show();
                    return;
                }
                Intent intent = new Intent();
                File imageFile = activity.imageFile;
                // Absolute path of the written image.
                intent.putExtra("result", imageFile != null ? imageFile.getAbsolutePath() : null);
                // -1 is RESULT_OK; the activity then finishes with the path under the key
                // "result".
                activity.setResult(-1, intent);
                activity.finish();
                return;
        }
    }

    public ActionClickListener(DrawActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
