// Stand-in for the colour picker library's observer (top.defaults.colorpicker), which no registry
// serves: told of each colour the picker view shows.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
