// Stand-in for the colour picker popup's cancel button listener (top.defaults.colorpicker):
// closes the popup without choosing.
package top.defaults.colorpicker;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    private final ColorPickerPopup popup;

    public CancelClickListener(ColorPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.popupWindow.dismiss();
    }
}
