// Stand-in for the Calldorado caller-ID SDK (not served; its classes relocated into app.ads): the base of its banner loaders; loads nothing.
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.ad.hSr;
import com.google.android.gms.ads.AdListener;

public abstract class BaseAdLoader extends hSr {
    public boolean failed;
    private ViewGroup adView;

    public BaseAdLoader(Context context, AdProfileModel adProfileModel, String provider) {
        super(context, adProfileModel);
    }

    public abstract void loadBanner(Context context);

    public abstract void createAdView();

    public void setAdView(ViewGroup view) {
        adView = view;
    }

    public AdListener createAdListener() {
        return new AdListener() {
        };
    }

    @Override
    public ViewGroup F1g() {
        return adView;
    }

    @Override
    public void hSr(Context context) {
        createAdView();
        loadBanner(context);
    }
}
