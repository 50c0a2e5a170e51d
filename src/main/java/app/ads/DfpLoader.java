package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Objects;

/**
 * Ad Manager banner loader. createAdView must run before loadBanner, since loadBanner loads into
 * the view it creates.
 */
public class DfpLoader extends BaseAdLoader {
   private final String tag = "Xcv";
   private AdManagerAdView adView;
   public DfpLoader(Context context, AdProfileModel adProfileModel) {
      super(context, adProfileModel, "dfp");
      AdLogger.debug(tag, toString());
   }

   @Override
   public void loadBanner(Context context) {
      BroadcastSender.sendDfpWaterfallLog(context, "DFPLoader", "requestAd()", "start request");
      AdLogger.debug(tag, "requestAd  " + Thread.currentThread());

      AdManagerAdRequest adManagerAdRequest = ((AdManagerAdRequest.Builder) DfpRequestUtil
            .createRequestBuilder(context, this.adProfileModel, 0))
            .build();
      try {
         if (CalldoradoApplication.get(context).configs.getAdConfig().adEventsEnabled) {
            AdEvent adEvent = new AdEvent("dfp", "ad_requested", null,
                  null, this.adProfileModel.adUnitId, Integer.valueOf(super.hashCode()));
            this.trackEvent(adEvent);
         }
         // If no view has been created yet, the exception is caught and reported as a failure
         // below.
         this.adView.loadAd(adManagerAdRequest);
      } catch (Exception e) {
         e.printStackTrace();
         AdLogger.debug(this.tag, "adFailed " + e.getMessage());
         // failed makes sure a failure is tracked and reported at most once per created view.
         if (this.listener != null && !this.failed) {
            AdProfileModel model = this.adProfileModel;
            this.trackFailure(context, model, "ad_failed", "dfp", model == null ? "" : model.adUnitId, model.trackingId);
            this.listener.onAdFailed(e.getMessage());
            this.failed = true;
         }
      }

   }
   /**
    * adSize must not be null here. Sizes other than MEDIUM_RECTANGLE and BANNER give 0 x 0.
    */
   public void applyAdSize() {
      if (this.adProfileModel.adSize.equals("MEDIUM_RECTANGLE")) {
         this.adProfileModel.width = 300;
         this.adProfileModel.height = 250;
      } else if (this.adProfileModel.adSize.equals("BANNER")) {
         this.adProfileModel.width = 320;
         this.adProfileModel.height = 50;
      } else {
         this.adProfileModel.width = 0;
         this.adProfileModel.height = 0;
      }

   }

   @Override
   public void createAdView() {
      AdManagerAdView adView = new AdManagerAdView(this.context);
      this.adView = adView;
      this.setAdView(adView);
      if (this.adProfileModel.useTestAds(this.context)) {
         this.adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
         // Test ads always request MEDIUM_RECTANGLE, whatever size the profile asks for.
         this.adView.setAdSizes(new AdSize[]{AdSize.MEDIUM_RECTANGLE});
      } else {
         // A null unit id is passed as "" instead.
         this.adView.setAdUnitId(this.adProfileModel.adUnitId == null ? "" : this.adProfileModel.adUnitId);
         if ("BANNER".equals(this.adProfileModel.adSize)) {
            this.adView.setAdSizes(new AdSize[]{AdSize.BANNER});
         } else {
            AdLogger.debug(this.tag, "adProfileModel.getAdsize() = " + this.adProfileModel.adSize);
            this.adView.setAdSizes(DfpRequestUtil.adSizesFor(this.adProfileModel.adSize));
         }
      }

      this.applyAdSize();
      // Resets the failure flag for the new view. The listener is attached later on the main
      // thread, so it may still be unset when this method returns.
      this.failed = false;
      (new Handler(Looper.getMainLooper())).post(() -> bindListenerFor(this));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DFPLoader{");
      builder.append("adSize='").append(this.adProfileModel.adSize).append('\'');
      builder.append(", adUnitId='").append(this.adProfileModel.adUnitId).append('\'');
      builder.append('}');
      return builder.toString();
   }

   /**
    * Height in dp for a size name, e.g. "BANNER" gives 50. Unknown names give -1, and null throws
    * NullPointerException.
    */
   public static int getHeight(String adSize) {
      Objects.requireNonNull(adSize);
      switch (adSize) {
      case "MEDIUM_RECTANGLE":
      case "NATIVE_MEDRECT":
         return 250;
      case "BANNER":
         return 50;
      default:
         return -1;
      }
   }

   /**
    * Width counterpart of getHeight: "NATIVE_MEDRECT" gives 300, and unknown names give -1.
    */
   public static int getWidth(String adSize) {
      Objects.requireNonNull(adSize);
      switch (adSize) {
      case "MEDIUM_RECTANGLE":
      case "NATIVE_MEDRECT":
         return 300;
      case "BANNER":
         return 320;
      default:
         return -1;
      }
   }

   public static void bindListenerFor(DfpLoader loader) {
      loader.bindListener();
   }

   private void bindListener() {
      this.adView.setAdListener(this.createAdListener());
   }

   @Override
   public boolean hasAdView() {
      return this.adView != null;
   }

}
