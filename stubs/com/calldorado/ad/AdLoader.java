// Stand-in for the Calldorado caller-ID SDK (not served): base of an ad loader (readable member names); loads nothing.
package com.calldorado.ad;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.AdEvent;

import com.calldorado.ad.data_models.AdProfileModel;

public abstract class AdLoader extends hSr {
    public Context context;
    public AdProfileModel adProfileModel;
    public Listener listener;

    public interface Listener {
        void onAdFailed(String reason);
    }

    public AdLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel);
        this.context = context;
        this.adProfileModel = adProfileModel;
    }

    public abstract ViewGroup getAdView();

    public abstract void requestAd(Context context);

    public abstract boolean hasAdView();

    public abstract void destroy();

    public void trackEvent(AdEvent event) {
    }

    @Override
    public void hSr(Context context) {
        requestAd(context);
    }

    @Override
    public ViewGroup F1g() {
        return getAdView();
    }

    @Override
    public boolean nmA() {
        return hasAdView();
    }
}
