// Stand-in for Google Mobile Ads (play-services-ads, not served): an ad's media.
package com.google.android.gms.ads;

public interface MediaContent {
}
