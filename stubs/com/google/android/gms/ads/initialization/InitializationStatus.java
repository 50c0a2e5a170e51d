// Stand-in for Google Mobile Ads (play-services-ads, not served): the SDK's start status.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
