// Stand-in for the Calldorado caller-ID SDK (not served): its native-ad holder (relocated into app.ads).
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class YGf {
    public NativeAd a;

    public static void a(YGf holder, NativeAd ad) {
        holder.a = ad;
    }
}
