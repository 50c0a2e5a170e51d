/*
 * Loads one Google AdView banner for an ad profile and exposes it as this loader's view. The
 * request method checks the profile's fill flag, builds the banner with a BiddingAdListener that
 * receives its results, and may then report an ad_requested event. F1g returns the view, nmA
 * reports whether one exists, and the no-argument hSr destroys it.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.hSr;
import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdView;

public final class BiddingBannerLoader extends hSr {
    private AdView adView;

    @Override
    public ViewGroup F1g() {
        return this.adView;
    }

    @Override
    public void hSr(Context context) {
        AdLogger.debug("BiddingBannerAdLoader", "requestAd: Started");
        // When RI9.u is false, F1g gets a no-fill report and no AdView is created, so nmA stays
        // false.
        if (!RI9.u) {
            F1g.hSr("Force no fill");
            return;
        }
        loadBanner();
        // The event is sent only after loadBanner has run, and only when the app configuration
        // flag E is set. It carries the profile's ad unit RI9.m.
        if (CalldoradoApplication.d(context).a.f().E) {
            hSr(new AdEvent("dfp_open_bidding", "ad_requested", null, null, RI9.m, Integer.valueOf(RI9.hashCode())));
        }
    }

    @Override
    public boolean nmA() {
        return this.adView != null;
    }

    public final void loadBanner() {
        AdLogger.debug("BiddingBannerAdLoader", "load: Start loading");
        AdView view = new AdView(this.vIY);
        // RI9.i picks between the fixed ad unit id and the profile's own RI9.m.
        view.setAdUnitId(this.RI9.i(view.getContext()) ? "ca-app-pub-3940256099942544/6300978111" : this.RI9.m);
        view.setAdListener(new BiddingAdListener(view.getContext(), this));
        AdLogger.debug("BiddingBannerAdLoader", "LOAD NOW");
        view.loadAd(AdRequestFactory.buildRequest(view.getContext(), this.RI9));
        // Stored only after loadAd has been issued, so nmA stays false until then.
        this.adView = view;
    }

    @Override
    public void hSr() {
        AdView view = this.adView;
        // The reference is kept after destroy, so nmA still reports true.
        if (view != null) {
            view.destroy();
        }
    }

    public BiddingBannerLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel);
    }
}
