// Stand-in for Firebase common (not served): its registrar's user-agent helper.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** The value with spaces and slashes replaced, as a user-agent part. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
