/*
 * Loads one AppLovin MAX native ad and shows it inside a FrameLayout that F1g() returns.
 * hSr(context) starts a main-thread coroutine that initializes the SDK, and the callback then runs
 * loadNativeAd. loadNativeAd builds a MaxNativeAdLoader whose callbacks go to the nested
 * ApplovinNativeAdListener. On load, the listener picks a layout from the media aspect ratio
 * through createAdView, renders the ad into it and swaps it into adContainer; nmA() reports a
 * filled ad from that container. The load, failure and click callbacks each report to the outer
 * loader, and post an AdEvent when the E setting is true.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.note.inote.noteos.noteiphone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplovinNativeLoader(context: Context, adProfileModel: AdProfileModel) :
    com.calldorado.ad.hSr(context, adProfileModel) {

    /**
     * Set only in loadNativeAd, and the listener is registered on no other loader, so this is
     * initialized before any load callback reads it.
     */
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * The last ad rendered. It is destroyed through the loader when the next one loads, so only
     * the newest ad stays held.
     */
    private var nativeAd: MaxAd? = null
    /**
     * The same container is always returned by F1g(). Each load replaces its child, and a nonzero
     * child count is what nmA() reports as filled.
     */
    private val adContainer = FrameLayout(context)
    private val adListener = ApplovinNativeAdListener(
        this,
        context,
        adProfileModel
    )

    /**
     * Returns without a request when RI9.m is empty or RI9.u is false, logging the reason.
     * Otherwise it creates a fresh loader on every call, replacing the field.
     */
    private fun loadNativeAd(context: Context) {

        if (RI9.m.isEmpty()) {
            F1g.hSr("No ad unit ID for ApplovinNativeLoader")
            return
        }

        if (!RI9.u) {
            F1g.hSr("Force no fill")
            return
        }

        val adUnitId = RI9.m
        val nativeAdLoader = MaxNativeAdLoader(adUnitId, context)
        // The field is assigned before loadAd so the listener can render and destroy through it.
        this@ApplovinNativeLoader.nativeAdLoader = nativeAdLoader
        nativeAdLoader.setNativeAdListener(adListener)
        nativeAdLoader.loadAd()
    }

    override fun F1g(): ViewGroup = adContainer

    /**
     * loadNativeAd runs only from the callback given to ApplovinInit.initialize, inside a
     * main-thread coroutine.
     */
    override fun hSr(context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            ApplovinInit.initialize(context) {
                AdLogger.debug(com.calldorado.ad.F1g.Qum, "requestAd: requesting ad")
                loadNativeAd(context)
            }
        }

    }

    /**
     * Picks a layout from the ratio rounded to three decimals and sizes the media container to
     * match. For example, 1.2345 becomes 1234.5, rounds to 1235, gives 1.235 and selects template
     * 1.3. A ratio of 0.5 selects template 0.5, while 1.78 or 0 falls to the 1.91 default.
     */
    private fun createAdView(
        mediaAspectRatio: Float
    ): MaxNativeAdView {

        // Stays 0.0 if rounding throws, as it does for NaN, which leads to the default template.
        var rounded = 0.0
        try {
            val scaled = mediaAspectRatio * 1000.0

            if (scaled.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }

            // Clamped to the Int range before converting, so huge ratios do not wrap on toInt.
            val intValue = if (scaled > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (scaled < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                Math.round(scaled).toInt()
            }

            rounded = intValue / 1000.0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val tag = com.calldorado.ad.F1g.Qum
        AdLogger.debug(tag, "getDynamicAdViewFromRation: rounded ratio = $rounded")



        // Three-decimal rounding leaves no gap between the ranges: 1.2 goes to template 1 and
        // 1.201 to template 1.3, and 0.699 and 0.7 meet the same way.
        val templateId = when {
            rounded in 1.201..1.4 -> {
                AdLogger.debug(tag, "getDynamicAdViewFromRation: template 1.3")
                R.layout.cdo_applovin_native_template_1_3
            }
            rounded in 0.7..1.2 -> {
                AdLogger.debug(tag, "getDynamicAdViewFromRation: template 1")
                R.layout.cdo_applovin_native_template_1
            }
            rounded in 0.001..0.699 -> {
                AdLogger.debug(tag, "getDynamicAdViewFromRation: template 0.5")
                R.layout.cdo_applovin_native_template_0_5
            }
            else -> {
                AdLogger.debug(tag, "getDynamicAdViewFromRation: template default, 1.91")
                R.layout.cdo_applovin_native_custom_ad_view_1_91
            }
        }

        val binder = MaxNativeAdViewBinder.Builder(templateId)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_textView)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setCallToActionButtonId(R.id.cta_button)
            .build()

        val maxNativeAdView = MaxNativeAdView(binder, vIY)

        val media = maxNativeAdView.findViewById<LinearLayout>(R.id.media_view_container)

        val params = media.layoutParams as? ConstraintLayout.LayoutParams
        // The ratio string, such as "1.235", becomes the ConstraintLayout dimension ratio, so the
        // media box keeps the chosen shape. It applies only when the container's params are
        // ConstraintLayout ones.
        params?.dimensionRatio = rounded.toString()
        media.layoutParams = params

        return maxNativeAdView
    }

    /**
     * True once onNativeAdLoaded has added a view to the container.
     */
    override fun nmA(): Boolean = adContainer.childCount > 0

    /**
     * Holds the outer loader so it can reach the private loader, ad and container. Every callback
     * reports the network name applovin_open_bidding.
     */
    class ApplovinNativeAdListener(
        private val outer: ApplovinNativeLoader,
        private val context: Context,
        private val adProfileModel: AdProfileModel
    ) :
        MaxNativeAdListener() {

        companion object {
            /**
             * FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an
             * Activity. A missing handler for the intent is caught and printed.
             */
            private fun openPrivacyPage(context: Context, view: View) {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://www.applovin.com")
                        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onNativeAdClicked(ad: MaxAd) {
            super.onNativeAdClicked(ad)
            com.calldorado.ad.qHQ.k(
                CalldoradoApplication.d(
                    context
                )
            )
            outer.DAG()
            outer.hSr(
                context, adProfileModel,
                "applovin_open_bidding",
                adProfileModel.m ?: "",
                adProfileModel.B
            )
            outer.DAG(context, "applovin_open_bidding")
            // The AdEvent is built and posted only when the E flag of f() is true; the failure and
            // load callbacks use the same check.
            if (CalldoradoApplication.d(context).a.f().E) {
                val event = AdEvent(
                    name = "applovin_open_bidding",
                    type = "ad_click",
                    adErrorCode = null,
                    adErrorMsg = null,
                    adUnitId = outer.A_G(),
                    adHash = hashCode()
                )
                outer.hSr(event)
            }
        }

        override fun onNativeAdLoadFailed(adUnitId: String, maxError: MaxError?) {
            super.onNativeAdLoadFailed(adUnitId, maxError)
            outer.hSr(
                context, adProfileModel, "ad_failed",
                "applovin_open_bidding",
                adProfileModel.m ?: "",
                adProfileModel.B
            )
            outer.F1g.hSr(maxError?.message ?: "Unknown")
            // The event text is onAdFailedToLoad#code#message. A null error puts "null" in both
            // slots, as in onAdFailedToLoad#null#null.
            AdRequestFactory.sendAdEvent(
                context,
                "onAdFailedToLoad" + "#" + maxError?.code + "#" + maxError?.message
            )
            if (CalldoradoApplication.d(context).a.f().E) {
                val event = AdEvent(
                    name = "applovin_open_bidding",
                    type = "ad_failed",
                    adErrorCode = maxError?.code,
                    adErrorMsg = maxError?.message,
                    adUnitId = outer.A_G(),
                    adHash = hashCode()
                )
                outer.hSr(event)
            }
        }

        /**
         * When maxAd carries a native ad, the view the SDK passes is replaced by a template from
         * createAdView, and the ad is rendered into that template. Without one, the SDK's view is
         * shown as given.
         */
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, maxAd: MaxAd?) {
            var adView = nativeAdView

            // Destroys the previously held ad before a new one is stored, so only the latest is
            // kept.
            outer.nativeAd?.run {
                outer.nativeAdLoader.destroy(outer.nativeAd)
            }

            val maxNativeAd = maxAd?.nativeAd
            maxNativeAd?.let {
                val tag = com.calldorado.ad.F1g.Qum
                var mediaAspectRatio = it.mediaContentAspectRatio
                AdLogger.debug(tag, "onNativeAdLoaded: media content aspect ratio = $mediaAspectRatio")
                // Falls back to the main image's width/height, as the SDK's ratio. For example,
                // 600/1200 gives 0.5, which picks the 0.5 template. If the image or drawable is
                // missing, the exception leaves the ratio NaN or 0.
                if (mediaAspectRatio.isNaN() || mediaAspectRatio == 0f) {
                    try {
                        mediaAspectRatio =
                            (it.mainImage.drawable.intrinsicWidth.toFloat() / it.mainImage.drawable.intrinsicHeight.toFloat())
                        AdLogger.debug(
                            tag,
                            "onNativeAdLoaded: aspect ratio is nan or 0f, intrinsic height = ${it.mainImage.drawable.intrinsicHeight}"
                        )
                        AdLogger.debug(
                            tag,
                            "onNativeAdLoaded: aspect ratio is nan or 0f, intrinsic width = ${it.mainImage.drawable.intrinsicWidth}"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A ratio that is still NaN or 0 after the fallback is passed as 0f. createAdView
                // rounds it to 0.0 and maps it to the 1.91 default.
                adView = if (!mediaAspectRatio.isNaN() && mediaAspectRatio != 0f) {
                    outer.createAdView(
                        mediaAspectRatio
                    )
                } else {
                    outer.createAdView(0f)
                }

                // Rendering binds the ad's assets into the view ids named in the binder.
                outer.nativeAdLoader.render(adView, maxAd)
            }
            // The privacy click handler is attached only if the chosen layout has a TextView with
            // this id.
            adView?.findViewById<TextView>(R.id.native_ad_privacy_information_icon_image)
                ?.setOnClickListener { view -> openPrivacyPage(context, view) }

            outer.hSr(
                context, adProfileModel, "ad_loaded",
                "applovin_open_bidding",
                adProfileModel.m,
                adProfileModel.B ?: ""
            )
            AdRequestFactory.sendAdEvent(context, "onAdLoaded")
            // Stored after rendering so the next load can destroy it.
            outer.nativeAd = maxAd

            CalldoradoApplication.d(context).a
                .f().apply {
                    // Records the name of the network that served the ad and saves it under
                    // adNetwork.
                    F = outer.nativeAd?.networkName
                    q("adNetwork", F, true, true)
                }

            outer.adContainer.run {
                // Clearing first keeps the container at one child, so a reload replaces the
                // previous ad view.
                removeAllViews()
                setBackgroundColor(Color.WHITE)
                addView(adView)
            }
            outer.F1g.hSr()
            if (CalldoradoApplication.d(context).a.f().E) {
                val event = AdEvent(
                    name = "applovin_open_bidding",
                    type = "ad_success",
                    adErrorCode = null,
                    adErrorMsg = null,
                    adUnitId = outer.A_G(),
                    adHash = hashCode()
                )
                outer.hSr(event)
            }
        }
    }
}
