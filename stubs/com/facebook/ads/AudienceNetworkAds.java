// Stand-in for the Meta Audience Network SDK (not served): the SDK's start; it starts nothing and calls nothing back.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
    }

    public interface InitSettingsBuilder {
        InitSettingsBuilder withInitListener(InitListener listener);

        void initialize();
    }

    public static boolean isInitialized(Context context) {
        return false;
    }

    /**
     * The listener is dropped and initialize() starts nothing, so onInitialized never fires. The
     * Audience Network SDK initialises and then calls it.
     */
    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder() {
            @Override
            public InitSettingsBuilder withInitListener(InitListener listener) {
                return this;
            }

            @Override
            public void initialize() {
            }
        };
    }

    private AudienceNetworkAds() {
    }
}
