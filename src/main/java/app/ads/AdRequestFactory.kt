/*
 * Builds AdMob ad requests for an ad profile and broadcasts ad events to this app's own package.
 * buildRequest makes a fresh builder and passes it to applyRequestOptions, which adds a
 * non-personalized-ads extra when the checks allow and adds keywords, before the builder is built.
 * sendAdEvent does not touch the other two methods.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.stats.StatsReceiver
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdRequestFactory {
    @JvmStatic fun buildRequest(context: Context, adProfileModel: AdProfileModel): AdRequest {
        val adRequestBuilder = AdRequest.Builder()
        applyRequestOptions(context, adRequestBuilder, adProfileModel)
        return adRequestBuilder.build()
    }

    fun applyRequestOptions(
        context: Context, adRequestBuilder: AdRequest.Builder,
        adProfileModel: AdProfileModel,
    ) {
        // Any exception from the SDK calls or from loading keywords is swallowed. The builder
        // keeps whatever options were added before the failure, and buildRequest still returns a
        // request.
        try {
            val configs = CalldoradoApplication.d(context).a
            if (!configs.f().j()) {
                StatsReceiver.k(context, adProfileModel, "ad_dfp_npa_requested",
                    adProfileModel.B)
            }
            if (CalldoradoApplication.d(context)
                    .w() && !configs.a().v()
            ) {
                val npaBundle = Bundle()
                // AdMob reads npa set to 1 in the AdMobAdapter extras as a request for
                // non-personalized ads.
                npaBundle.putString("npa", "1")
                adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, npaBundle)
            }
            KeywordProvider.load(context)
            val keywordsString = KeywordProvider.keywords(context)
            if (keywordsString != null && keywordsString.length > 0) {
                // Entries are neither trimmed nor filtered, so "a, b" adds "a" and " b", and
                // "a,,b" adds an empty keyword.
                for (keyword in keywordsString.split(",".toRegex()).toTypedArray()) {
                    adRequestBuilder.addKeyword(keyword)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun sendAdEvent(context: Context, adEvent: String) {
        val intent = Intent()
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context.packageName)
        intent.action = "com.sdk.event.ad"
        intent.putExtra("adEvent", adEvent)
        context.sendBroadcast(intent)
    }
}
