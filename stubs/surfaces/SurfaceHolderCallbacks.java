package surfaces;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;

/** Compile-only stand-in for ExoPlayer's spherical surface holder copied into DispatchRunnable case 9. */
public class SurfaceHolderCallbacks {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final List<SurfaceListener> listeners = new ArrayList<>();

    public interface SurfaceListener {
        void onSurfaceChanged(Surface surface);
    }
}
