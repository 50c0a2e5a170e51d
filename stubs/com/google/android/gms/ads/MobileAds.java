// Stand-in for Google Mobile Ads (play-services-ads, not served): the SDK's start; it starts nothing and calls nothing back.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /**
     * Never calls the listener back, unlike the SDK.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }

    private MobileAds() {
    }
}
