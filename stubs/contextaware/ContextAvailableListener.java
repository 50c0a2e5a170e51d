package contextaware;

import androidx.activity.contextaware.OnContextAvailableListener;

/** androidx OnContextAvailableListener under a shortened name. */
public interface ContextAvailableListener extends OnContextAvailableListener {
}
