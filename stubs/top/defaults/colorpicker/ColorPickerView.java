// Stand-in for the colour picker library's picker view (top.defaults.colorpicker), which no
// registry serves. It offers a palette of colours in a grid, the initial colour last; a touched
// cell becomes the picked colour and its observers are told, while the finger moves or only when
// it lifts. Brightness and alpha are stored as set; the palette colours are opaque.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    private static final int COLUMNS = 4;

    /**
     * These sixteen fixed cells replace the library's colour wheel and its brightness and alpha
     * sliders, so a touch can only pick one of these colours.
     */
    private final int[] palette = {
            Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE,
            0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047,
            0xFF00897B, 0xFF1E88E5, 0xFF3949AB, 0xFF8E24AA,
            0xFFD81B60, 0xFF6D4C41, 0xFFF2A900, 0xFF000000};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ColorObserver> observers = new ArrayList<>();
    private int color = Color.BLACK;
    private boolean onlyUpdateOnTouchEventUp;
    private boolean enabledBrightness = true;
    private boolean enabledAlpha = true;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialColor(int color) {
        this.color = color;
        palette[palette.length - 1] = color;
        invalidate();
    }

    public void setEnabledBrightness(boolean enabled) {
        enabledBrightness = enabled;
    }

    public void setEnabledAlpha(boolean enabled) {
        enabledAlpha = enabled;
    }

    public void setOnlyUpdateOnTouchEventUp(boolean onlyUpdateOnTouchEventUp) {
        this.onlyUpdateOnTouchEventUp = onlyUpdateOnTouchEventUp;
    }

    /** Subscribes an observer to the picked colour. */
    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width / COLUMNS * (palette.length / COLUMNS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COLUMNS;
        for (int index = 0; index < palette.length; index++) {
            paint.setColor(palette[index]);
            float left = index % COLUMNS * cell;
            float top = index / COLUMNS * cell;
            canvas.drawRect(left + 4, top + 4, left + cell - 4, top + cell - 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cell = getWidth() / (float) COLUMNS;
        if (cell <= 0) {
            return false;
        }
        int column = Math.min(COLUMNS - 1, Math.max(0, (int) (event.getX() / cell)));
        int row = Math.max(0, (int) (event.getY() / cell));
        int index = Math.min(palette.length - 1, row * COLUMNS + column);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || !onlyUpdateOnTouchEventUp) {
            color = palette[index];
            for (ColorObserver observer : observers) {
                observer.onColor(color, true, true);
            }
        }
        return true;
    }
}
