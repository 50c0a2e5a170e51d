package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.hSr;
import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdView;

/**
 * Banner loader for bidding banners built on an AdView. The view exists only after loadBanner has
 * run.
 */
public final class BiddingBannerLoader extends hSr {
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
    public ViewGroup F1g() {
        return this.adView;
    }

    @Override
    public void hSr(Context context) {
        AdLogger.debug("BiddingBannerAdLoader", "requestAd: Started");
        // With fill switched off, the request fails at once with "Force no fill". No banner is
        // loaded and no event is tracked.
        if (!RI9.u) {
            F1g.hSr("Force no fill");
            return;
        }
        loadBanner();
        if (CalldoradoApplication.d(context).a.f().E) {
            AdProfileModel adProfileModel = this.RI9;
            // The profile's hash code identifies this request in the tracked event.
            hSr(new AdEvent("dfp_open_bidding", "ad_requested", null, null, adProfileModel.m, Integer.valueOf(adProfileModel.hashCode())));
        }
    }

    @Override
    public boolean nmA() {
        return this.adView != null;
    }

    public final void loadBanner() {
        AdLogger.debug("BiddingBannerAdLoader", "load: Start loading");
        AdView adView2 = new AdView(this.vIY);
        String str = this.RI9.m;
        Context context2 = adView2.getContext();
        // Test mode swaps in the fixed test unit id. Otherwise the profile's own unit id is used.
        adView2.setAdUnitId(this.RI9.i(context2) ? "ca-app-pub-3940256099942544/6300978111" : str);
        Context context3 = adView2.getContext();
        adView2.setAdListener(new BiddingAdListener(context3, this));
        AdLogger.debug("BiddingBannerAdLoader", "LOAD NOW");
        Context context4 = adView2.getContext();
        AdProfileModel adProfileModel2 = this.RI9;
        adView2.loadAd(AdRequestFactory.buildRequest(context4, adProfileModel2));
        // Stored only after loadAd has been issued, so nmA stays false until then.
        this.adView = adView2;
    }

    @Override
    public void hSr() {
        AdView adView2 = this.adView;
        // The reference is kept after destroy, so nmA still reports true.
        if (adView2 != null) {
            adView2.destroy();
        }
    }

    public BiddingBannerLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel);
    }
}
