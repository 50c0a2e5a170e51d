/*
 * Handles two drawing-screen buttons, picked by action: 0 closes the activity, and any other value
 * redoes the last undone stroke.
 */
package draw.listener;

import android.view.View;

import bravo.note.noteapp.feature.draw.DrawActivity;

import com.mihir.drawingcanvas.drawingView;
import com.note.inote.noteos.noteiphone.R;

import java.util.ArrayList;

public final class DrawClickListener implements View.OnClickListener {
    public final int action;
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        drawingView drawView;
        ArrayList sourcePaths;
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                drawView = (drawingView) activity.findCachedView(R.id.drawing_view);
                // Moves the last path from mUndoPath back to mPaths.
                if (drawView.mUndoPath.size() > 0) {
                    ArrayList targetPaths = drawView.mPaths;
                    sourcePaths = drawView.mUndoPath;
                    targetPaths.add(sourcePaths.get(sourcePaths.size() - 1));
                    sourcePaths = drawView.mUndoPath;
                    sourcePaths.remove(sourcePaths.size() - 1);
                    // invalidate redraws the view so the restored stroke shows at once.
                    drawView.invalidate();
                    return;
                }
                return;
        }
    }

    public DrawClickListener(DrawActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
