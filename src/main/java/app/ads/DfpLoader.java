/*
 * Loads an Ad Manager banner through the BaseAdLoader flow under the "dfp" name. createAdView must
 * run first: it builds the AdManagerAdView and registers it with setAdView. It also picks the ad
 * unit and sizes, writes width and height into the profile, and clears the failed flag. Binding
 * the ad listener is posted to the main thread. loadBanner then builds a request with
 * DfpRequestUtil, may report an ad_requested event, and loads. Any exception becomes a single
 * failure report to F1g.
 */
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

      // The builder is cast to AdManagerAdRequest.Builder so that build yields the
      // AdManagerAdRequest that AdManagerAdView.loadAd expects.
      AdManagerAdRequest adManagerAdRequest = ((AdManagerAdRequest.Builder) DfpRequestUtil
            .createRequestBuilder(context, this.RI9, 0))
            .build();
      try {
         if (CalldoradoApplication.d(context).a.f().E) {
            AdEvent adEvent = new AdEvent("dfp", "ad_requested", null,
                  null, this.RI9.m, Integer.valueOf(super.hashCode()));
            this.hSr(adEvent);
         }
         // If createAdView has not run, adView is null here, and the exception goes to the failure
         // branch below.
         this.adView.loadAd(adManagerAdRequest);
      } catch (Exception e) {
         e.printStackTrace();
         AdLogger.debug(this.tag, "adFailed " + e.getMessage());
         // failed keeps one loader from reporting the same failure twice until createAdView clears
         // it again. When F1g is null, nothing is reported and failed stays false.
         if (this.F1g != null && !this.failed) {
            AdProfileModel model = this.RI9;
            this.hSr(context, model, "ad_failed", "dfp", model == null ? "" : model.m, model.B);
            this.F1g.hSr(e.getMessage());
            this.failed = true;
         }
      }

   }
   /**
    * This writes pixel-free dp sizes into the shared profile: MEDIUM_RECTANGLE becomes 300x250 and
    * BANNER becomes 320x50. Any other value sets both to 0.
    */
   public void applyAdSize() {
      if (this.RI9.adSize.equals("MEDIUM_RECTANGLE")) {
         this.RI9.width = 300;
         this.RI9.height = 250;
      } else if (this.RI9.adSize.equals("BANNER")) {
         this.RI9.width = 320;
         this.RI9.height = 50;
      } else {
         this.RI9.width = 0;
         this.RI9.height = 0;
      }

   }

   @Override
   public void createAdView() {
      AdManagerAdView adView = new AdManagerAdView(this.vIY);
      this.adView = adView;
      this.setAdView(adView);
      // When RI9.i is true, the profile's own unit and size are ignored in favour of the fixed
      // unit at medium-rectangle size.
      if (this.RI9.i(this.vIY)) {
         this.adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
         this.adView.setAdSizes(new AdSize[]{AdSize.MEDIUM_RECTANGLE});
      } else {
         this.adView.setAdUnitId(this.RI9.m == null ? "" : this.RI9.m);
         // Only BANNER is mapped here; every other size name is resolved by
         // DfpRequestUtil.adSizesFor.
         if ("BANNER".equals(this.RI9.adSize)) {
            this.adView.setAdSizes(new AdSize[]{AdSize.BANNER});
         } else {
            AdLogger.debug(this.tag, "adProfileModel.getAdsize() = " + this.RI9.adSize);
            this.adView.setAdSizes(DfpRequestUtil.adSizesFor(this.RI9.adSize));
         }
      }

      this.applyAdSize();
      this.failed = false;
      (new Handler(Looper.getMainLooper())).post(() -> bindListenerFor(this));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DFPLoader{");
      builder.append("adSize='").append(this.RI9.adSize).append('\'');
      builder.append(", adUnitId='").append(this.RI9.m).append('\'');
      builder.append('}');
      return builder.toString();
   }

   /**
    * A null adSize throws at once, and an unknown name returns -1. For example, "NATIVE_MEDRECT"
    * gives 250.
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
    * This uses the same rules as getHeight: "BANNER" gives 320 and unknown names give -1.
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

   /**
    * This is true once createAdView has run, whether or not an ad has loaded.
    */
   @Override
   public boolean nmA() {
      return this.adView != null;
   }

}
