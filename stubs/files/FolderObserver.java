package files;

import android.os.FileObserver;

/** Compile-only stand-in for a library folder watcher CallbackDispatcher stops. */
public class FolderObserver extends FileObserver {
    public FolderObserver(String path) {
        super(path);
    }

    @Override
    public void onEvent(int event, String path) {
    }
}
