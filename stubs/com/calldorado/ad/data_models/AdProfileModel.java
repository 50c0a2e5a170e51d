// Stand-in for the Calldorado caller-ID SDK (not served): one ad placement's profile (readable and obfuscated field names alike).
package com.calldorado.ad.data_models;

import android.content.Context;

public class AdProfileModel {
    /** Ad unit id (m, adUnitId). */
    public String m = "";
    public String adUnitId = "";
    /** Tracking id (B, trackingId). */
    public String B;
    public String trackingId;
    /** Whether the placement may fill (u, fillEnabled). */
    public boolean u;
    public boolean fillEnabled;
    public String z;
    public String provider;
    public String adSize;
    public int width;
    public int height;

    /** Whether test ads are used (i, useTestAds). */
    public boolean i(Context context) {
        return false;
    }

    public boolean useTestAds(Context context) {
        return i(context);
    }
}
