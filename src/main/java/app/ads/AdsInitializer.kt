/*
 * Starts the Google Mobile Ads and Audience Network SDKs, either separately through initGoogleAds
 * and initFacebookAds or together through initializeAds. Each public method delegates to a private
 * helper that calls the SDK with a completion callback, and the callbacks only log the status or
 * result they receive. Audience Network is initialized only when it does not already report itself
 * initialized, while Google is initialized on every call.
 */
package app.ads

import android.content.Context
import android.util.Log
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdsInitializer {
    /**
     *
     *  @param context: الـ Application Context المطلوب لتهيئة الإعلانات.
     *
     * */

    private fun initFacebookIfNeeded(context: Context) {
        if (AudienceNetworkAds.isInitialized(context).not()) {
                AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener { result ->
                        logFacebookResult(result)
                    }
                    .initialize()
        }
    }

    private fun initGoogle(context: Context) {
        MobileAds.initialize(context) { status ->
            logGoogleStatus(status)
        }
    }

    fun initFacebookAds(context: Context) {
        initFacebookIfNeeded(context)
    }

    fun initGoogleAds(context: Context) {
        initGoogle(context)
    }

    fun initializeAds(context: Context){
        // Both SDKs start inside one coroutine on the Default dispatcher, with Google first, so
        // the caller's thread is not blocked.
        CoroutineScope(Dispatchers.Default).launch {
            initGoogleAds(context)
            initFacebookAds(context)
        }
    }

    private fun logFacebookResult(result: AudienceNetworkAds.InitResult) {
        AdLogger.debug("initFacebook", "initializeAds: Facebook initialized. result = $result")
    }

    private fun logGoogleStatus(status: InitializationStatus) {
        Log.d("initGoogle", "initGoogle: status = $status")
    }
}
