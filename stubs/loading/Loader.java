package loading;

import android.net.Uri;

/** Compile-only stand-in for a library loader copied into DispatchRunnable case 7. */
public final class Loader {
    private Loader() {
    }

    public static class LoadTask {
        public boolean retrying;

        public void load(Uri uri) {
        }
    }
}
