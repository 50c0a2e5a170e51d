// Stand-in for WorkManager internals (under the names the tree's WorkManager copies use): the foreground updater interface.
package futures;

import android.content.Context;

import androidx.work.ForegroundInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface ForegroundSetter {
    ListenableFuture<Void> setForeground(Context context, UUID id, ForegroundInfo foregroundInfo);
}
