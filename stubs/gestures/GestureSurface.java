// Stand-in for a library view whose touches TouchListener's second branch hands to a callback;
// no job reaches that branch, so only the members it names are here.
package gestures;

import android.view.MotionEvent;

public class GestureSurface {
    public Callback callback;

    public interface Callback {
        void handleTouch(MotionEvent event);
    }
}
