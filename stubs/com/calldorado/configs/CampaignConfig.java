// Stand-in for the Calldorado caller-ID SDK (not served): campaign settings (Configs.c()).
package com.calldorado.configs;

public class CampaignConfig {
    /** Stored Play referral, if any. */
    public String n0;
}
