// Stand-in for the Calldorado caller-ID SDK (not served): one ad placement's profile.
package com.calldorado.ad.data_models;

import android.content.Context;

public class AdProfileModel {
    /** Ad unit id. */
    public String m = "";
    /** Tracking id. */
    public String B;
    /** Whether the placement may fill. */
    public boolean u;
    public String z;
    public String provider;
    public String adSize;
    public int width;
    public int height;

    /** Whether test ads are used. */
    public boolean i(Context context) {
        return false;
    }
}
