// Stand-in for the Calldorado caller-ID SDK (not served): its ad-result callback (relocated into app.ads).
package app.ads;

import com.calldorado.ad.AdResultSet;

public interface AdResultListener {
    void onAdResult(AdResultSet result);
}
