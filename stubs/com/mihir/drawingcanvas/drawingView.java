// Stand-in for the DrawingCanvas library's drawing view (com.mihir.drawingcanvas), which no
// registry serves. Touches become strokes drawn with the brush colour, alpha and width current
// when they start; h holds the drawn strokes and i the undone ones, and the app's undo and redo
// move strokes between the two lists. Fields keep the library's shortened names.
package com.mihir.drawingcanvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class drawingView extends View {

    /** One stroke with the colour, alpha and width it was drawn with. */
    public static final class CustomPath extends Path {
        final int color;
        final int alpha;
        final float width;

        CustomPath(int color, int alpha, float width) {
            this.color = color;
            this.alpha = alpha;
            this.width = width;
        }
    }

    /** The stroke being drawn, or null between touches. */
    private CustomPath a;
    /** The brush. */
    public Paint c;
    /** Brush width in pixels. */
    private float e;
    /** Brush colour. */
    public int f = Color.BLACK;
    /** Brush alpha, 0 to 255. */
    public int g = 255;
    public final ArrayList<CustomPath> h = new ArrayList<>();
    public final ArrayList<CustomPath> i = new ArrayList<>();

    public drawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new Paint();
        c.setAntiAlias(true);
        c.setStyle(Paint.Style.STROKE);
        c.setStrokeJoin(Paint.Join.ROUND);
        c.setStrokeCap(Paint.Cap.ROUND);
        c.setColor(f);
        setSizeForBrush(10);
    }

    /** Brush width in dp. */
    public void setSizeForBrush(int size) {
        e = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
        c.setStrokeWidth(e);
    }

    public void setBrushColor(int color) {
        f = color;
        c.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a = new CustomPath(f, g, e);
                a.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (a != null) {
                    a.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (a != null) {
                    a.lineTo(x, y);
                    h.add(a);
                    a = null;
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (CustomPath path : h) {
            draw(canvas, path);
        }
        if (a != null) {
            draw(canvas, a);
        }
    }

    private void draw(Canvas canvas, CustomPath path) {
        c.setColor(path.color);
        c.setAlpha(Color.alpha(path.color) * path.alpha / 255);
        c.setStrokeWidth(path.width);
        canvas.drawPath(path, c);
        // The brush keeps the current settings for the next stroke.
        c.setColor(f);
        c.setAlpha(Color.alpha(f) * g / 255);
        c.setStrokeWidth(e);
    }
}
