// Stand-in for Google Mobile Ads (play-services-ads, not served): an app-open ad.
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
}
