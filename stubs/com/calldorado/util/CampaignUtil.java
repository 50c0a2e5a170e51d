// Stand-in for the Calldorado caller-ID SDK (not served): campaign helpers.
package com.calldorado.util;

public class CampaignUtil {
    public interface ReferralListener {
        void a();
    }
}
