// Stand-in for the colour picker popup's OK button listener (top.defaults.colorpicker): closes the
// popup and hands the picked colour to the popup's observer.
package popup;

import android.view.View;

import colorpicker.ColorPicker;
import top.defaults.colorpicker.ColorPickerView;

public final class OkClickListener implements View.OnClickListener {
    private final ColorPopup popup;
    private final ColorPicker.OnColorChangedListener observer;
    private final ColorPickerView pickerView;

    public OkClickListener(ColorPopup popup, ColorPicker.OnColorChangedListener observer, ColorPickerView pickerView) {
        this.popup = popup;
        this.observer = observer;
        this.pickerView = pickerView;
    }

    @Override
    public void onClick(View view) {
        popup.popupWindow.dismiss();
        if (observer != null) {
            observer.onColorChanged(pickerView.getColor());
        }
    }
}
