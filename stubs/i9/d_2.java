// Stand-in for Firebase common and components (not served; R8 name used by the merged callback classes):
// FirebaseApp. FirebaseInitProvider hands it the application context when the app starts; b(type)
// gives the app's one instance of a component (only Remote Config's is here).
package i9;

import android.content.Context;

public final class d_2 {
    private static d_2 instance;
    private final xa.j_2 remoteConfig;

    private d_2(Context context) {
        remoteConfig = new xa.j_2(context);
    }

    /** Called once per process start (a Robolectric test is one). */
    public static synchronized void initializeApp(Context context) {
        instance = new d_2(context.getApplicationContext());
    }

    public static synchronized d_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public <T> T b(Class<T> type) {
        return type.cast(type == xa.j_2.class ? remoteConfig : null);
    }
}
