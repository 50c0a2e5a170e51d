// Stand-in for the Calldorado caller-ID SDK (not served): its advertising-id fetch (relocated into app.ads); only the callback type.
package app.ads;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class Mlz {
    public interface hSr {
        void hSr(AdvertisingIdClient.Info info);
    }
}
