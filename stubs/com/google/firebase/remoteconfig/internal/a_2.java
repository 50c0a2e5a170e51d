// Stand-in for Firebase (not served under these names; the code names obfuscated members): Remote Config's fetch handler (obfuscated).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class a_2 {
    public Metadata h;

    public static class Metadata {
        public SharedPreferences a;
        public final Object b = new Object();
    }
}
