/*
 * Loads one MREC banner through the AppLovin MAX SDK and reports its lifecycle to the host ad
 * framework. A call to hSr(context) starts a background coroutine that waits on ApplovinInit and
 * then runs startLoad. startLoad builds a MaxAdView for the unit id in RI9.m, sizes it to 300x250
 * dp and registers this object as its listener. The SDK then drives the MaxAdViewAdListener
 * callbacks, which record events through the inherited hSr/DAG methods and AdRequestFactory. When
 * the config flag f().E is set, they also emit an AdEvent tagged "applovin_open_bidding". F1g and
 * nmA expose the view once startLoad has created it.
 */
package app.ads

import android.content.Context
import android.widget.FrameLayout
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.ad.hSr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplovinBannerLoader (
    context: Context,
    adProfileModel: AdProfileModel
) : hSr(context, adProfileModel), MaxAdViewAdListener {
    /**
     * Stays null until startLoad builds the view, and stays null for good when the unit id is
     * empty, so nmA then reports false and F1g returns null.
     */
    private var adView: MaxAdView? = null

    override fun onAdClicked(ad: MaxAd?) {
        // A click is recorded in a fixed order: qHQ.k on the application object, DAG(), the
        // inherited hSr with RI9's fields (an empty string for m when RI9 is null), DAG(vIY, ...),
        // and last the optional AdEvent.
        com.calldorado.ad.qHQ.k(CalldoradoApplication.d(vIY))
        DAG()
        hSr(
            vIY,
            RI9,
            "applovin_open_bidding",
            RI9?.m ?: "",
            RI9?.B
        )

        DAG(vIY, "applovin_open_bidding")

        // The AdEvent is built only when f().E is true; the same gate guards every callback below,
        // and adUnitId falls back to A_G() when the SDK passes a null ad.
        if (CalldoradoApplication.d(vIY).a.f().E) {
            hSr(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_click",
                    adUnitId = ad?.adUnitId ?: A_G(),
                    adHash = hashCode()
                )
            )
        }
    }

    override fun onAdCollapsed(ad: MaxAd?) {
        if (CalldoradoApplication.d(vIY).a.f().E) {
            hSr(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_closed",
                    adUnitId = ad?.adUnitId ?: A_G(),
                    adHash = hashCode()
                )
            )
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd?, e: MaxError?) {
        if (CalldoradoApplication.d(vIY).a.f().E) {
            hSr(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_impression_failed",
                    adUnitId = ad?.adUnitId ?: A_G(),
                    adHash = hashCode()
                )
            )
        }
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        if (CalldoradoApplication.d(vIY).a.f().E) {
            hSr(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_impression",
                    adUnitId = ad?.adUnitId ?: A_G(),
                    adHash = hashCode()
                )
            )
        }
    }

    override fun onAdExpanded(ad: MaxAd?) {
        // An expanded banner is reported as opened, sending "onAdOpened" to AdRequestFactory
        // before the "ad_opened" AdEvent.
        AdRequestFactory.sendAdEvent(vIY, "onAdOpened")
        if (CalldoradoApplication.d(vIY).a.f().E) {
            hSr(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_opened",
                    adUnitId = ad?.adUnitId ?: A_G(),
                    adHash = hashCode()
                )
            )
        }
    }

    override fun onAdHidden(ad: MaxAd?) {
        if (CalldoradoApplication.d(vIY).a.f().E) {
            hSr(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_hidden",
                    adUnitId = ad?.adUnitId ?: A_G(),
                    adHash = hashCode()
                )
            )
        }
    }

    override fun onAdLoadFailed(adUnitId: String?, e: MaxError?) {
        F1g.hSr(e?.message)
        hSr(
            vIY,
            RI9,
            "ad_failed",
            "applovin_open_bidding",
            RI9?.m ?: "",
            RI9?.B
        )
        // The code and message are joined with '#': code 3 with message "x" gives
        // "onAdFailedToLoad#3#x", and a null error gives "onAdFailedToLoad#null#null".
        AdRequestFactory.sendAdEvent(vIY, "onAdFailedToLoad#" + e?.code + '#' + e?.message)
        if (CalldoradoApplication.d(vIY).a.f().E) {
            // Unlike the other events, adUnitId here is the raw callback argument with no A_G()
            // fallback, so it may be null.
            hSr(
                AdEvent(
                    name = "applovin_open_bidding",
                    type = "ad_failed",
                    adErrorCode = e?.code,
                    adErrorMsg = e?.message,
                    adUnitId = adUnitId,
                    adHash = hashCode()
                )
            )
        }
    }

    override fun onAdLoaded(ad: MaxAd?) {
        // On success F1g is notified first; here m may be passed as null while B falls back to "",
        // the reverse of the failure call above.
        F1g?.hSr()
        hSr(
            vIY,
            RI9,
            "ad_loaded",
            "applovin_open_bidding",
            RI9?.m,
            RI9?.B ?: ""
        )
        AdRequestFactory.sendAdEvent(vIY, "onAdLoaded")
        if (CalldoradoApplication.d(vIY).a.f().E) {
            hSr(
                AdEvent(
                    "applovin_open_bidding",
                    "ad_success",
                    adUnitId = ad?.adUnitId ?: A_G(),
                    adHash = hashCode()
                )
            )
        }
    }

    override fun hSr(context: Context) {
        // Runs in a fresh CoroutineScope with no parent, so nothing cancels it. startLoad ends up
        // on a Default thread when the SDK is already initialized, or on an IO thread after
        // first-time init.
        CoroutineScope(Dispatchers.Default).launch {
            ApplovinInit.initialize(context) {
                startLoad(context)
            }
        }
    }



    private fun startLoad(context: Context) {
        val adUnitId = RI9.m

        // An empty id aborts before any view exists, leaving adView null.
        if (adUnitId.isEmpty()) {
            F1g.hSr("No ad unit ID for ApplovinBannerLoader")
            return
        }

        adView = MaxAdView(
            RI9.m, MaxAdFormat.MREC,
            context
        ).also {
            // The listener is attached before loadAd runs, so load callbacks reach this object.
            it.setListener(this)
        }

        // MREC size: 300x250 dp
        val width = AppLovinSdkUtils.dpToPx(context, 300)
        val height = AppLovinSdkUtils.dpToPx(context, 250)
        // The size is fixed in pixels from dp: at density 2.0 this gives 600x500 px. FrameLayout
        // params suit a FrameLayout host container.
        adView?.layoutParams = FrameLayout.LayoutParams(width, height)

        // Load the ad
        adView?.loadAd() ?: run {
            F1g.hSr("Error occurred.")
        }
    }

    override fun F1g(): ViewGroup? {
        // Returns the view for the host to attach; it is null before startLoad has run.
        return adView
    }

    override fun nmA(): Boolean {
        return adView != null
    }
}
