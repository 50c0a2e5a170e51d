// Stand-in for Google Mobile Ads (play-services-ads, not served): an Ad Manager banner view; it loads and shows nothing.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    /**
     * Ignores the sizes, which the SDK's view keeps.
     */
    public void setAdSizes(AdSize... sizes) {
    }

    public void loadAd(AdManagerAdRequest request) {
    }
}
