// Stand-in for Firebase Cloud Messaging (not served): it never registers; auto-init is off.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit autoInit = new AutoInit();

    public static class AutoInit {
        /** Whether auto-init is enabled. */
        public boolean isEnabled() {
            // Always false here; in Firebase it depends on the app's settings.
            return false;
        }
    }

    public void startSyncIfNecessary() {
    }
}
