// Stand-in for Firebase Remote Config (not served): the fetch handler and its metadata client, with
// the members the merged callback class reads (compile-only).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigFetchHandler {
    public ConfigMetadataClient frcMetadata;

    public static class ConfigMetadataClient {
        public SharedPreferences frcMetadata;
        public final Object frcInfoLock = new Object();
    }
}
