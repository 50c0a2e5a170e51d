// Stand-in for the AppLovin MAX SDK (not served): the SDK settings.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    public void setExtraParameter(String key, String value) {
    }
}
