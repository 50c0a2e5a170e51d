// Stand-in for the colour picker library's popup (top.defaults.colorpicker), which no registry
// serves: its settings, the window the code shows it in, and the observer told of the colour
// chosen with the OK button.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.widget.PopupWindow;

import java.util.Locale;

public final class ColorPickerPopup {
    public final Context context;
    public PopupWindow popupWindow;
    public final int initialColor;
    public final boolean enableBrightness;
    public final boolean enableAlpha;
    public final String okTitle;
    public final String cancelTitle;
    public final boolean showIndicator;
    public final boolean showValue;

    public ColorPickerPopup(Builder builder) {
        context = builder.context;
        initialColor = builder.initialColor;
        enableBrightness = builder.enableBrightness;
        enableAlpha = builder.enableAlpha;
        okTitle = builder.okTitle;
        cancelTitle = builder.cancelTitle;
        showIndicator = builder.showIndicator;
        showValue = builder.showValue;
    }

    /** The colour as 0xAARRGGBB. */
    public String colorHex(int color) {
        return String.format(Locale.getDefault(), "0x%02X%02X%02X%02X",
                Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static final class Builder {
        public final Context context;
        public int initialColor = Color.MAGENTA;
        public boolean enableBrightness = true;
        public boolean enableAlpha = false;
        public String okTitle = "OK";
        public String cancelTitle = "Cancel";
        public boolean showIndicator = true;
        public boolean showValue = true;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** Told only of the colour chosen with the popup's OK button. */
    public abstract static class ColorPickerObserver implements ColorObserver {
        public abstract void onColorPicked(int color);

        @Override
        public final void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        }
    }
}
