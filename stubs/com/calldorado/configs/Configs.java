// Stand-in for the Calldorado caller-ID SDK (not served): the SDK's settings, held per process; plain values, nothing stored.
package com.calldorado.configs;

import android.content.Context;

public class Configs {
    public final Context a;
    /** Lock for reads and writes of the SDK's preferences. */
    public final Object b = new Object();
    private final AdConfig adConfig = new AdConfig();
    private final ConsentConfig consentConfig = new ConsentConfig();
    private final CampaignConfig campaignConfig = new CampaignConfig();
    private final PrivacyConfig privacyConfig = new PrivacyConfig();
    private final qHQ debugConfig = new qHQ();
    private final RQm blockingConfig = new RQm();

    public Configs(Context context) {
        a = context;
    }

    public AdConfig f() {
        return adConfig;
    }

    public ConsentConfig a() {
        return consentConfig;
    }

    public CampaignConfig c() {
        return campaignConfig;
    }

    public PrivacyConfig d() {
        return privacyConfig;
    }

    public RQm e() {
        return blockingConfig;
    }

    public qHQ i() {
        return debugConfig;
    }
}
