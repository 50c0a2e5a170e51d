// Stand-in for the Calldorado caller-ID SDK (not served; its classes relocated into app.ads): Ad Manager request helpers.
package app.ads;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class DfpRequestUtil {
    public static AdRequest.Builder createRequestBuilder(Context context, AdProfileModel model, int attempt) {
        return new AdManagerAdRequest.Builder();
    }

    public static AdSize[] adSizesFor(String adSize) {
        return new AdSize[]{"BANNER".equals(adSize) ? AdSize.BANNER : AdSize.MEDIUM_RECTANGLE};
    }

    private DfpRequestUtil() {
    }
}
