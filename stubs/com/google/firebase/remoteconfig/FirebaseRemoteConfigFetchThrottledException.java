// Stand-in for Firebase Remote Config (not served): the exception of a throttled fetch (compile-only).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    /**
     * Firebase's constructors also take the throttle end time.
     */
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
