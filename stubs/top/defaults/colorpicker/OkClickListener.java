// Stand-in for the colour picker popup's OK button listener (top.defaults.colorpicker): closes the
// popup and hands the picked colour to the popup's observer.
package top.defaults.colorpicker;

import android.view.View;

public final class OkClickListener implements View.OnClickListener {
    private final ColorPickerPopup popup;
    private final ColorPickerPopup.ColorPickerObserver observer;
    private final ColorPickerView pickerView;

    public OkClickListener(ColorPickerPopup popup, ColorPickerPopup.ColorPickerObserver observer, ColorPickerView pickerView) {
        this.popup = popup;
        this.observer = observer;
        this.pickerView = pickerView;
    }

    @Override
    public void onClick(View view) {
        popup.popupWindow.dismiss();
        if (observer != null) {
            observer.onColorPicked(pickerView.getColor());
        }
    }
}
