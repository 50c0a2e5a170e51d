// Stand-in for Google Mobile Ads (play-services-ads, not served): the AdMob mediation adapter, named only as the key of its extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
