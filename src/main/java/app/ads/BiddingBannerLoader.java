package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdLoader;
import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdView;

/**
 * Banner loader for bidding banners built on an AdView. The view exists only after loadBanner has
 * run.
 */
public final class BiddingBannerLoader extends AdLoader {
    public static final Companion companion = new Companion();

    private AdView adView;

    /**
     * Has no members. The private constructor makes the static companion field the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public ViewGroup getAdView() {
        return this.adView;
    }

    @Override
    public void requestAd(Context context) {
        AdLogger.debug("BiddingBannerAdLoader", "requestAd: Started");
        // With fill switched off, the request fails at once with "Force no fill". No banner is
        // loaded and no event is tracked.
        if (!adProfileModel.fillEnabled) {
            listener.onAdFailed("Force no fill");
            return;
        }
        loadBanner();
        if (CalldoradoApplication.get(context).configs.getAdConfig().adEventsEnabled) {
            AdProfileModel adProfileModel = this.adProfileModel;
            // The profile's hash code identifies this request in the tracked event.
            trackEvent(new AdEvent("dfp_open_bidding", "ad_requested", null, null, adProfileModel.adUnitId, Integer.valueOf(adProfileModel.hashCode())));
        }
    }

    @Override
    public boolean hasAdView() {
        return this.adView != null;
    }

    public final void loadBanner() {
        AdLogger.debug("BiddingBannerAdLoader", "load: Start loading");
        AdView adView2 = new AdView(this.context);
        String str = this.adProfileModel.adUnitId;
        Context context2 = adView2.getContext();
        // Test mode swaps in the fixed test unit id. Otherwise the profile's own unit id is used.
        adView2.setAdUnitId(this.adProfileModel.useTestAds(context2) ? "ca-app-pub-3940256099942544/6300978111" : str);
        Context context3 = adView2.getContext();
        adView2.setAdListener(new BiddingAdListener(context3, this));
        AdLogger.debug("BiddingBannerAdLoader", "LOAD NOW");
        Context context4 = adView2.getContext();
        AdProfileModel adProfileModel2 = this.adProfileModel;
        adView2.loadAd(AdRequestFactory.buildRequest(context4, adProfileModel2));
        // Stored only after loadAd has been issued, so hasAdView stays false until then.
        this.adView = adView2;
    }

    @Override
    public void destroy() {
        AdView adView2 = this.adView;
        // The reference is kept after destroy, so hasAdView still reports true.
        if (adView2 != null) {
            adView2.destroy();
        }
    }

    public BiddingBannerLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel);
    }
}
