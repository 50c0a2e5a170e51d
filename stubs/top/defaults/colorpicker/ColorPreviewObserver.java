// Stand-in for the colour picker popup's preview observer (top.defaults.colorpicker): shows the
// colour the picker view holds in the popup's indicator and hex text.
package top.defaults.colorpicker;

import android.view.View;
import android.widget.TextView;

public final class ColorPreviewObserver implements ColorObserver {
    private final ColorPickerPopup popup;
    private final View indicator;
    private final TextView hex;

    public ColorPreviewObserver(ColorPickerPopup popup, View indicator, TextView hex) {
        this.popup = popup;
        this.indicator = indicator;
        this.hex = hex;
    }

    @Override
    public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        if (popup.showIndicator) {
            indicator.setBackgroundColor(color);
        }
        if (popup.showValue) {
            hex.setText(popup.colorHex(color));
        }
    }
}
