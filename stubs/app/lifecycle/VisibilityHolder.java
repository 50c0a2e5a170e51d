// Stand-in for AndroidX savedstate (under the names the tree's copies use): the saved-state
// registry's started flag and its state provider.
package app.lifecycle;

import android.os.Bundle;

public class VisibilityHolder {
    public boolean visible;

    public interface Provider {
        Bundle saveState();
    }
}
