/*
 * Abstract base for native ad loaders: subclasses implement load and bindAd and assign the public
 * adView, which getAdView returns and which stays null until then.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdLoader {
    public Context context;
    public NativeAdView adView;

    public NativeAdLoader(Context context) {
        this.context = context;
    }
    public NativeAdView getAdView() {
        return adView;
    }
    public abstract void load();
    public abstract void bindAd(NativeAd nativeAd);
}
