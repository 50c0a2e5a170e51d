package contextaware;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/** androidx OnContextAvailableListener under a shortened name: its callback hands on to onContextReady. */
public interface ContextReadyListener extends OnContextAvailableListener {
    void onContextReady(Context context);

    @Override
    default void onContextAvailable(Context context) {
        onContextReady(context);
    }
}
