// Stand-in for Firebase (not served under these names; the code names obfuscated members): firebase-common's registrar.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** The value with spaces and slashes replaced, as a user-agent part. */
    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
