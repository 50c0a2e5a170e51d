// Stand-in for Google Mobile Ads (play-services-ads, not served): a native ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Declares fewer getters than Google Mobile Ads' NativeAd, which also has icon, images, price and
 * store.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract String getHeadline();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract MediaContent getMediaContent();

    public abstract ResponseInfo getResponseInfo();

    public abstract void destroy();
}
