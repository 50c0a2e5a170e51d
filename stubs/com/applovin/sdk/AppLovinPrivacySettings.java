// Stand-in for the AppLovin MAX SDK (not served): its privacy flags; nothing is sent.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    public static void setDoNotSell(boolean doNotSell, Context context) {
    }

    public static void setHasUserConsent(boolean hasConsent, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean ageRestricted, Context context) {
    }

    private AppLovinPrivacySettings() {
    }
}
