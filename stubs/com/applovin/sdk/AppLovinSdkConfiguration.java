// Stand-in for the AppLovin MAX SDK (not served): the SDK's configuration after start.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
