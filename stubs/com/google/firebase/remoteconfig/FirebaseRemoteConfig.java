// Stand-in for Firebase Remote Config (not served): no network. The values are the ones kept on this
// machine, in the SharedPreferences file PREFS (a test writes them there); a key never written reads
// as 0, as a key without a value does in Remote Config. fetchAndActivate succeeds at once: the
// values are already here.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final String PREFS = "firebase_remote_config";

    private final SharedPreferences values;

    /**
     * Firebase has no public constructor; its instance comes from getInstance().
     */
    public FirebaseRemoteConfig(Context context) {
        values = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    public long getLong(String key) {
        return values.getLong(key, 0L);
    }
}
