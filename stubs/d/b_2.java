package d;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/** androidx OnContextAvailableListener under its shortened name: its callback hands on to a. */
public interface b_2 extends OnContextAvailableListener {
    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
