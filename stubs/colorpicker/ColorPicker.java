// Stand-in for the colour picker library's popup observer (top.defaults.colorpicker's
// ColorPickerPopup.ColorPickerObserver) under the shortened name the code uses: told only of the
// colour chosen with the popup's OK button.
package colorpicker;

import top.defaults.colorpicker.ColorObserver;

public final class ColorPicker {
    private ColorPicker() {
    }

    public abstract static class OnColorChangedListener implements ColorObserver {
        public abstract void onColorChanged(int color);

        @Override
        public final void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        }
    }
}
