// Stand-in for Google Mobile Ads (play-services-ads, not served): one mediation adapter's response.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    public String getAdapterClassName() {
        // Always null here; the SDK gives the adapter's class name.
        return null;
    }

    public AdError getAdError() {
        return null;
    }
}
