// Stand-in for the Calldorado caller-ID SDK (not served): its native-ad holder (relocated into app.ads).
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdHolder {
    public NativeAd nativeAd;

    public static void setNativeAd(NativeAdHolder holder, NativeAd ad) {
        holder.nativeAd = ad;
    }
}
