/*
 * Two touch handlers chosen by type: 0 hides the brush and eraser settings of a DrawActivity, any
 * other value forwards the event to a GestureSurface's callback.
 */
package draw.listener;

import android.view.MotionEvent;
import android.view.View;

import bravo.note.noteapp.feature.draw.DrawActivity;

import gestures.GestureSurface;

public final class TouchListener implements View.OnTouchListener {
    /**
     * A DrawActivity for type 0, a GestureSurface for any other type; the cast fails on a
     * mismatch.
     */
    public final Object target;
    public final int type;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0:
                DrawActivity drawActivity = (DrawActivity) target;
                drawActivity.setBrushSettingVisibility(View.INVISIBLE);
                drawActivity.setEraserSettingVisibility(View.INVISIBLE);
                break;
            default:
                GestureSurface gestureSurface = (GestureSurface) target;
                GestureSurface.Callback callback = gestureSurface.callback;
                // With no callback set, the event is dropped.
                if (callback != null) {
                    callback.handleTouch(motionEvent);
                    break;
                }
                break;
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false;
    }

    public TouchListener(Object obj, int type) {
        this.type = type;
        target = obj;
    }
}
