// Stand-in for Firebase (not served under these names; the code names obfuscated members): Firebase Cloud Messaging; it never registers.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    public static class AutoInit {
        /** Whether auto-init is enabled. */
        public boolean b() {
            return false;
        }
    }

    public void g() {
    }
}
