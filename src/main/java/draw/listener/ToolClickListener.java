/*
 * Handles two drawing-screen buttons, picked by type. Type 0 turns the pen into an eraser by
 * painting opaque color -1 at the eraser size. Any other value undoes the last stroke by moving it
 * onto the undo list, which DrawClickListener moves back.
 */
package draw.listener;

import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import bravo.note.noteapp.feature.draw.DrawActivity;

import com.mihir.drawingcanvas.drawingView;
import com.note.inote.noteos.noteiphone.R;

import java.util.ArrayList;

/**
 * Type 0 switches to the eraser. Any other value moves one path from mPaths to mUndoPath.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final DrawActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        drawingView drawView;
        ArrayList sourcePaths;
        switch (type) {
            // Eraser: enlarges the eraser icon and raises it to its resting place, shrinks the pen
            // icon and drops it by 65 over 500 ms, the pen button's animation in reverse.
            case 0:
                ((AppCompatImageView) activity.findCachedView(R.id.img_eraser)).animate().scaleY(1.1f).scaleX(1.1f).translationY(0.0f).setDuration(500).start();
                ((AppCompatImageView) activity.findCachedView(R.id.img_pen_draw)).animate().scaleY(1.0f).scaleX(1.0f).translationY(65.0f).setDuration(500).start();
                drawView = (drawingView) activity.findCachedView(R.id.drawing_view);
                // The eraser draws rather than clears: alpha 255 makes it fully opaque, and color
                // -1 as an ARGB int is opaque white.
                drawView.mAlpha = 255;
                Paint paint = drawView.mDrawPaint;
                paint.setAlpha(255);
                drawView.currentColor = -1;
                paint = drawView.mDrawPaint;
                paint.setColor(-1);
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the eraser settings replace the
                // brush settings.
                activity.setBrushSettingVisibility(4);
                activity.setEraserSettingVisibility(0);
                ((drawingView) activity.findCachedView(R.id.drawing_view)).setSizeForBrush(activity.eraserSize);
                return;
            default:
                drawView = (drawingView) activity.findCachedView(R.id.drawing_view);
                // Moves the last path from mPaths over to mUndoPath.
                if (drawView.mPaths.size() > 0) {
                    ArrayList targetPaths = drawView.mUndoPath;
                    sourcePaths = drawView.mPaths;
                    targetPaths.add(sourcePaths.get(sourcePaths.size() - 1));
                    sourcePaths = drawView.mPaths;
                    sourcePaths.remove(sourcePaths.size() - 1);
                    // invalidate redraws the view so the removed stroke disappears at once.
                    drawView.invalidate();
                    return;
                }
                return;
        }
    }

    public ToolClickListener(DrawActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
