// Stand-in for Firebase Remote Config (not served): RemoteConfigComponent under its R8 name; c() gives the default FirebaseRemoteConfig.
package xa;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class j_2 {
    private final FirebaseRemoteConfig config;

    public j_2(Context context) {
        config = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig c() {
        return config;
    }
}
