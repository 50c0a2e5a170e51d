// Stand-in for the Calldorado caller-ID SDK (not served): its ad-result callback (relocated into app.ads).
package app.ads;

import com.calldorado.ad.AdResultSet;

public interface RQm {
    void hSr(AdResultSet result);
}
