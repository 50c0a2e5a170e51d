// Stand-in for Firebase common (not served): FirebaseApp. FirebaseInitProvider hands it the
// application context when the app starts; get(type) gives the app's one instance of a component
// (only Remote Config's is here).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final RemoteConfigComponent remoteConfig;

    private FirebaseApp(Context context) {
        remoteConfig = new RemoteConfigComponent(context);
    }

    /** Called once per process start (a Robolectric test is one). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Each call replaces the app, unlike Firebase, which returns the default app already made.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(type == RemoteConfigComponent.class ? remoteConfig : null);
    }
}
