/*
 * Forwards Google Mobile Ads AdListener callbacks to a loader of type hSr and tags everything as
 * "dfp_open_bidding". Each callback logs through AdLogger and records events via the loader's
 * hSr/DAG overloads and AdRequestFactory.sendAdEvent. When f().E is set, it also emits an AdEvent.
 * Load results also reach loader.qHQ().hSr, with the error message on failure. The closed flag is
 * set at the end of onAdClosed and cleared by onAdImpression; it suppresses open, click and close
 * recording between a close and the next impression, while the AdEvent is still sent.
 */
package app.ads

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.hSr
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BiddingAdListener(private val context: Context, val loader: hSr) : AdListener() {
    private val logTag = BiddingAdListener::class.simpleName
    /**
     * When true, open, click and close only emit their AdEvent; it starts false, so the first open
     * or click is recorded.
     */
    private var closed = false
    override fun onAdLoaded() {
        if (loader is BiddingBannerLoader) {
            // Only a BiddingBannerLoader's view is cast to AdView, to log the mediation adapter
            // class that served the ad.
            val adView = loader.F1g() as AdView
            AdLogger.debug(
                loader.javaClass.simpleName,
                "onAdLoded: ${ adView.responseInfo?.mediationAdapterClassName }" )
        }
        AdLogger.debug(loader.javaClass.simpleName, "onAdLoaded: ")
        loader.hSr(
            context,
            loader.Qmq(),
            "ad_loaded",
            "dfp_open_bidding",
            if (loader.Qmq() == null) "" else loader.Qmq().m,
            loader.Qmq().B
        )
        AdRequestFactory.sendAdEvent(context, "onAdLoaded")
        // On success qHQ().hSr takes no argument; the failure path passes the error message
        // instead.
        loader.qHQ().hSr()
        if (CalldoradoApplication.d(context).a.f().E) {
            loader.hSr(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_success",
                    adUnitId = loader.A_G(), adHash = loader.hashCode()
                )
            )
        }
    }

    override fun onAdOpened() {
        // An open is also counted as a click: while not closed it calls onAdClicked directly. One
        // open therefore emits both "ad_opened" and "ad_click" AdEvents when E is set.
        if (!closed) {
            AdLogger.debug(loader.javaClass.simpleName, "onAdOpened  " + Thread.currentThread())
            AdRequestFactory.sendAdEvent(context, "onAdOpened")
            onAdClicked()
        }

        if (CalldoradoApplication.d(context).a.f().E) {
            loader.hSr(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_opened",
                    adUnitId = loader.A_G(),
                    adHash = loader.hashCode()
                )
            )
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdLogger.debug(loader.javaClass.simpleName, "onAdFailedToLoad: ${adError.message}")
        val responseInfo = adError.responseInfo
        if (responseInfo != null) {
            val adapterResponses = responseInfo.adapterResponses
            if (adapterResponses != null) {
                // Logs each mediation adapter's class and error, so the log shows which adapter
                // failed.
                for (info in adapterResponses) {
                    AdLogger.debug(loader.javaClass.simpleName, "onAdFailedToLoad: Adapter = ${ info.adapterClassName }, error = ${ info.adError?.message }" )
                }
            }
        }
        // Code to be executed when an ad request fails.
        if (com.facebook.ads.AdError.NO_FILL.errorCode == adError.code) {
            loader.hSr(com.calldorado.ad.F1g.Qmq.ERROR_NO_FILL)
        } else {
            // Any other code marks the loader ERROR_GENERIC and also records
            // "waterfall_nofill_error", both locally and as a crashlytics broadcast. A matching
            // code only sets ERROR_NO_FILL.
            loader.hSr(com.calldorado.ad.F1g.Qmq.ERROR_GENERIC)
            loader.hSr(
                context,
                loader.Qmq(),
                "waterfall_nofill_error",
                loader.Qmq().B
            )
            IntentUtil.e(
                context, "waterfall_nofill_error",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, if (loader.Qmq() == null) "" else loader.Qmq().m
            )
        }

        // Both branches then record "ad_failed". The sent string embeds the code and
        // responseInfo's text, for example "onAdFailedToLoad#3#null" when there is no response
        // info.
        loader.hSr(
            context,
            loader.Qmq(),
            "ad_failed",
            "dfp_open_bidding",
            if (loader.Qmq() == null) "" else loader.Qmq().m, loader.Qmq().B
        )
        AdRequestFactory.sendAdEvent(context, "onAdFailedToLoad#" + adError.code + '#' + adError.responseInfo)
        loader.qHQ().hSr(adError.message)
        if (CalldoradoApplication.d(context).a.f().E) {
            loader.hSr(
                AdEvent(
                    name = "dfp_open_bidding",
                    type = "ad_failed",
                    adErrorCode = adError.code,
                    adErrorMsg = adError.message,
                    adUnitId = loader.A_G(),
                    adHash = loader.hashCode()
                )
            )
        }
    }

    override fun onAdImpression() {
        AdLogger.debug(
            loader.javaClass.simpleName,
            "onAdImpression  " + Thread.currentThread() + loader.Qmq().z
        )
        AdRequestFactory.sendAdEvent(context, "onAdImpression")

        // An impression clears the flag, so the next open, click or close is recorded again.
        closed = false

        if (CalldoradoApplication.d(context).a.f().E) {
            loader.hSr(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_impression",
                    adUnitId = loader.A_G(),
                    adHash = loader.hashCode()
                )
            )
        }
    }

    override fun onAdClicked() {
        // While closed, a click skips recording and DAG, and only the AdEvent below is sent.
        if (!closed) {
            AdLogger.debug(loader.javaClass.simpleName, "onAdClicked  " + Thread.currentThread())
            loader.hSr(
                context,
                loader.Qmq(),
                "dfp_open_bidding",
                if (loader.Qmq() == null) "" else loader.Qmq().m,
                loader.Qmq().B
            )
            loader.DAG(context, "dfp_open_bidding")
            AdRequestFactory.sendAdEvent(context, "onAdClicked")
        }

        if (CalldoradoApplication.d(context).a.f().E) {
            loader.hSr(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_click",
                    adUnitId = loader.A_G(), adHash = loader.hashCode()
                )
            )
        }
    }

    override fun onAdClosed() {
        if (!closed) {
            AdLogger.debug(loader.javaClass.simpleName, "onAdClosed  " + Thread.currentThread())
            loader.hSr(
                context,
                loader.Qmq(),
                "ad_closed",
                "dfp_open_bidding",
                if (loader.Qmq() == null) "" else loader.Qmq().m,
                loader.Qmq().B
            )
            AdRequestFactory.sendAdEvent(context, "onAdClosed")
        }
        if (CalldoradoApplication.d(context).a.f().E) {
            loader.hSr(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_closed",
                    adUnitId = loader.A_G(), adHash = loader.hashCode()
                )
            )
        }
        // Set after reporting, so the first close is recorded and repeats are skipped until the
        // next impression.
        closed = true
    }
}
