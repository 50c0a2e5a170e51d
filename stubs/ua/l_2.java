// Stand-in for Firebase Cloud Messaging (not served; R8 name used by the merged callback classes, compile-only): the broadcast processor that starts the messaging service.
package ua;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    public static final Object c = new Object();

    public static Task<Object> a(Context context, Intent intent) {
        return Tasks.forResult(-1);
    }
}
