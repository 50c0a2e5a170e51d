// Stand-in for the DrawingCanvas library's drawing view (com.mihir.drawingcanvas), which no
// registry serves. Touches become strokes drawn with the brush colour, alpha and width current
// when they start; mPaths holds the drawn strokes and mUndoPath the undone ones, and the app's
// undo and redo move strokes between the two lists. Fields keep the library's names.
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
        final float brushThickness;

        CustomPath(int color, int alpha, float brushThickness) {
            this.color = color;
            this.alpha = alpha;
            this.brushThickness = brushThickness;
        }
    }

    /** The stroke being drawn, or null between touches. */
    private CustomPath mDrawPath;
    /** The brush. */
    public Paint mDrawPaint;
    /** Brush width in pixels. */
    private float mBrushSize;
    /** Brush colour. */
    public int currentColor = Color.BLACK;
    /** Brush alpha, 0 to 255. */
    public int mAlpha = 255;
    public final ArrayList<CustomPath> mPaths = new ArrayList<>();
    public final ArrayList<CustomPath> mUndoPath = new ArrayList<>();

    public drawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDrawPaint = new Paint();
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
        mDrawPaint.setColor(currentColor);
        setSizeForBrush(10);
    }

    /** Brush width in dp. */
    public void setSizeForBrush(int size) {
        mBrushSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
        mDrawPaint.setStrokeWidth(mBrushSize);
    }

    public void setBrushColor(int color) {
        currentColor = color;
        mDrawPaint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDrawPath = new CustomPath(currentColor, mAlpha, mBrushSize);
                mDrawPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrawPath != null) {
                    mDrawPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDrawPath != null) {
                    mDrawPath.lineTo(x, y);
                    mPaths.add(mDrawPath);
                    mDrawPath = null;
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
        for (CustomPath path : mPaths) {
            draw(canvas, path);
        }
        if (mDrawPath != null) {
            draw(canvas, mDrawPath);
        }
    }

    private void draw(Canvas canvas, CustomPath path) {
        mDrawPaint.setColor(path.color);
        mDrawPaint.setAlpha(Color.alpha(path.color) * path.alpha / 255);
        mDrawPaint.setStrokeWidth(path.brushThickness);
        canvas.drawPath(path, mDrawPaint);
        // The brush keeps the current settings for the next stroke.
        mDrawPaint.setColor(currentColor);
        mDrawPaint.setAlpha(Color.alpha(currentColor) * mAlpha / 255);
        mDrawPaint.setStrokeWidth(mBrushSize);
    }
}
