/*
 * Loads one native ad through the AdLoader of Google Mobile Ads and builds its view into a single
 * LinearLayout, which F1g hands out. hSr(context) starts a request through loadAd and may send an
 * ad_requested event. Each ad that arrives goes through the companion's onNativeAdLoaded. It is
 * discarded if hSr() has already set the destroyed flag; otherwise setNativeAd stores it,
 * destroying the previous ad, and displayNativeAd inflates a fresh layout for it. The button and
 * attribution colours all come from one looked-up colour, with white or black text picked by
 * contrast.
 */
package app.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.ad.hSr
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding
import com.calldorado.util.ViewUtil
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.note.inote.noteos.noteiphone.R

/**
This class represents the layout of the native bidding ad. The NativeAd object is used to fetch
all of the assets from the ad (you can use it to get the headline etc.).
 */
class BiddingNativeLoader(context: Context, adProfileModel: AdProfileModel) : hSr(context, adProfileModel) {


    companion object {
        /**
         * Target of the forNativeAd callback in loadAd; it only forwards to the private handler,
         * where the destroyed check is made.
         */
        fun dispatchNativeAd(loader: BiddingNativeLoader, ad: NativeAd) {
            onNativeAdLoaded(loader, ad)
        }

        /**
         * An ad can arrive after hSr() marked this view destroyed. It is destroyed right away
         * instead of being bound to a dead view.
         */
        private fun onNativeAdLoaded(owner: BiddingNativeLoader, nativeAd: NativeAd) {
            if (owner.isDestroyed()) {
                nativeAd.destroy()
                return
            }
            owner.setNativeAd(nativeAd)
            owner.displayNativeAd()
        }
    }


    /**
     * The ad now held; null until the first ad arrives or after setNativeAd(null).
     */
    private var nativeAd: NativeAd? = null
    /**
     * Only ever set to true, by hSr(); nothing in this class clears it again.
     */
    private var destroyed = false
    /**
     * Created once per loader from the constructor's context, so every display reuses the same
     * container.
     */
    private var parent = LinearLayout(context)

    /**
     * This always returns the same LinearLayout. Each display replaces its content.
     */
    override fun F1g(): ViewGroup {
        return parent
    }


    private fun displayNativeAd() {
        AdLogger.debug(
            "BiddingAdLoader",
            "displayNativeAd: parent = $parent, native = $nativeAd, " +
                    "provider = ${nativeAd?.responseInfo?.mediationAdapterClassName}"
        )

        val inflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent and not attached, so it is added to parent only at the end,
        // after every view is filled and registered.
        val binding = DataBindingUtil.inflate<CdoNativeAdLayout2Binding>(
            inflater,
            R.layout.cdo_native_ad_layout_2,
            null,
            false
        )

        // Falls back to black when the colour lookup yields null.
        val originalColor = CalldoradoApplication.d(vIY)?.g()?.o(vIY) ?: Color.BLACK
        // Example: black against white has contrast 21, which gives white text, while 0xFFEEEEEE
        // gives about 1.16, which gives black text.
        val textColor =
            if (ColorUtils.calculateContrast(Color.WHITE, originalColor) > 1.5) {
                Color.WHITE
            } else {
                Color.BLACK
            }

        binding.nativeTemplate1TitleTv.text = nativeAd?.headline

        // Each asset view registered on the native ad view is the one the SDK treats as that
        // asset, for clicks and impressions.
        binding.nativeTemplateRoot.headlineView = binding.nativeTemplate1TitleTv

        // A null or empty advertiser hides the label and leaves no advertiser view registered.
        if (nativeAd?.advertiser != null && (nativeAd?.advertiser?.length ?: 0) > 0) {
            binding.nativeTemplate1SponsoredTv.text = nativeAd?.advertiser
            binding.nativeTemplateRoot.advertiserView = binding.nativeTemplate1SponsoredTv
        } else {
            binding.nativeTemplate1SponsoredTv.visibility = View.GONE
        }

        // Body and call-to-action views are registered even when the ad gives no text for them.
        binding.nativeTemplate1BodyTv.text = nativeAd?.body
        binding.nativeTemplateRoot.bodyView = binding.nativeTemplate1BodyTv

        binding.nativeTemplate1CtaBtn.text = nativeAd?.callToAction
        binding.nativeTemplate1CtaBtn.setTextColor(textColor)
        // pressed state: each channel scaled to 70%, falls back to the original color
        val darkerColor = try {
            // Example: 0xFF6699CC gives 102*0.7=71, 153*0.7=107 and 204*0.7=143, which is
            // 0xFF476B8F. Alpha is kept.
            Color.argb(
                Color.alpha(originalColor),
                Math.min(Math.round(Color.red(originalColor) * 0.7f), 255),
                Math.min(Math.round(Color.green(originalColor) * 0.7f), 255),
                Math.min(Math.round(Color.blue(originalColor) * 0.7f), 255)
            )
        } catch (e: Exception) {
            originalColor
        }
        // While held, the button draws the darker colour, and otherwise the original one.
        binding.nativeTemplate1CtaBtn.background = createBackground(originalColor,
            darkerColor
        )
        binding.nativeTemplateRoot.callToActionView = binding.nativeTemplate1CtaBtn

        // With no media content, the media view stays unregistered and empty.
        nativeAd?.mediaContent?.let {
            binding.nativeTemplate1Media.setMediaContent(it)
            binding.nativeTemplateRoot.mediaView = binding.nativeTemplate1Media
        }
        ViewUtil.c(
            binding.nativeTemplateDfpAttributionTv.background,
            originalColor
        )
        // The attribution label uses the same white-or-black text choice as the button, against
        // the same base colour.
        binding.nativeTemplateDfpAttributionTv.setTextColor(textColor)

        // The top spacer is hidden only for this exact adapter class name.
        if (nativeAd?.responseInfo?.mediationAdapterClassName ==
            "com.google.ads.mediation.admob.AdMobAdapter"
        ) {
            AdLogger.debug("BiddingAdLoader", "buildNativeLayout: DFP layout")
            binding.nativeTemplateTopSpaceView.visibility = View.GONE
        }

        // This is called after every asset view is assigned, so the registration covers all of
        // them.
        nativeAd?.let { binding.nativeTemplateRoot.setNativeAd(it) }

        // Clearing first makes a repeated display replace the old layout rather than stack on it.
        parent.removeAllViews()
        parent.addView(binding.root)
    }


    private fun createBackground(originalColor: Int, pressedColor: Int): StateListDrawable {
        val bg = StateListDrawable()

        // StateListDrawable uses the first matching state, and the empty set matches everything.
        // The pressed state must therefore be added first.
        bg.addState(
            intArrayOf(android.R.attr.state_pressed),
            ColorDrawable(pressedColor)
        )
        bg.addState(intArrayOf(), ColorDrawable(originalColor))
        return bg
    }

    fun setNativeAd(ad: NativeAd?) {
        // The ad held before is destroyed here, as hSr() destroys the last one.
        this.nativeAd?.destroy()
        // Passing null destroys the held ad and leaves nothing held.
        this.nativeAd = ad
    }

    override fun hSr(context: Context) {
        // When RI9.u is false, nothing is requested and no event is sent.
        if (!RI9.u) {
            AdLogger.debug("BiddingAdLoader", "Force no fill")
            return
        }
        // loadAd returns once the request is started; the ad arrives later through the forNativeAd
        // callback.
        loadAd()

        // The request event is sent only when this config flag is set, after loading has started.
        if (CalldoradoApplication.d(context).a.f().E) {
            // The event carries the unit id RI9.m and RI9's hash code, and is passed to the hSr
            // overload that takes an AdEvent.
            hSr(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_requested",
                    null,
                    null,
                    RI9.m,
                    RI9.hashCode()
                )
            )
        }
    }

    fun isDestroyed(): Boolean {
        return destroyed
    }

    /**
     * Setting the flag makes ads that arrive later get discarded in onNativeAdLoaded.
     */
    override fun hSr() {
        destroyed = true
        nativeAd?.destroy()
    }

    override fun nmA(): Boolean {
        return true
    }

    fun loadAd() {
        AdLogger.debug("BiddingAdLoader", "load: started")
        // When RI9.i(vIY) is true, a fixed unit id replaces RI9.m.
        val adUnitId = if (RI9.i(vIY)) "ca-app-pub-3940256099942544/2247696110" else RI9.m
        val adLoaderBuilder: AdLoader.Builder = AdLoader.Builder(vIY, adUnitId)
            .forNativeAd {
                // Goes through the companion, so an ad that arrives after hSr() is discarded
                // instead of displayed.
                dispatchNativeAd(this, it)
            }

        // DfpAdListener gets this loader, and the AdChoices icon is requested in the top-left
        // corner of the ad.
        val adLoader = adLoaderBuilder
            .withAdListener(DfpAdListener(vIY, this))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                    .build()
            )
            .build()
        // Errors from starting the load are logged only and not rethrown.
        try {
            AdLogger.debug("BiddingAdLoader", "LOADE NOW")
            // A load that fails after it has started is reported later through the ad listener,
            // not through this catch.
            adLoader.loadAd(AdRequestFactory.buildRequest(vIY, RI9))
        } catch (e: Exception) {
            AdLogger.debug("BiddingAdLoader", "load: Error occurred while trying to load")
        }
    }


}
