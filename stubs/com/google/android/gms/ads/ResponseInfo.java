// Stand-in for Google Mobile Ads (play-services-ads, not served): the response of an ad load.
package com.google.android.gms.ads;

import java.util.List;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        // Null here; the SDK returns a list.
        return null;
    }
}
