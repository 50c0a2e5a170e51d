/*
 * Initializes the AppLovin SDK on first use and then runs a caller's callback. If the SDK is not
 * yet initialized, the mediation provider and privacy settings are applied on the main thread, and
 * then initializeSdk is called. Its completion handler sets an extra SDK parameter for MREC and
 * runs the callback in an IO coroutine. If the SDK is already initialized, the callback runs at
 * once on the caller's thread.
 */
package app.ads

import android.content.Context
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.calldorado.CalldoradoApplication
import com.facebook.ads.AdSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ApplovinInit {
    fun initialize(context: Context, callback: (() -> Unit)?) {
        val configs = CalldoradoApplication.d(context).a
        configs.i().c()
        configs.f()

        if (!AppLovinSdk.getInstance(context).isInitialized) {
            CoroutineScope(Dispatchers.Main).launch {
                AppLovinSdk.getInstance(context).mediationProvider = "max"
                // Do-not-sell is the inverse of flag d().F, so F true gives setDoNotSell(false).
                // Consent true and age restriction false are set regardless of config.
                AppLovinPrivacySettings.setDoNotSell(
                    !CalldoradoApplication.d(context).a.d().F,
                    context
                )
                AppLovinPrivacySettings.setHasUserConsent(true, context)
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context)
                AdSettings.setDataProcessingOptions(arrayOf())
                // The settings above come first in the same Main coroutine, so they are in place
                // before initializeSdk starts.
                AppLovinSdk.initializeSdk(context) { configuration ->
                    onSdkInitialized(context, callback, configuration)
                }
            }
        } else {
            callback?.invoke()
        }
    }

    private fun onSdkInitialized(context: Context, callback: (() -> Unit)?, configuration: AppLovinSdkConfiguration) {
        // Sets "disable_auto_retry_ad_formats" to the MREC label before the callback runs, so
        // loads started from the callback see it.
        AppLovinSdk.getInstance(context).settings.setExtraParameter("disable_auto_retry_ad_formats", MaxAdFormat.MREC.label)
        // Moves the callback off the main thread that delivered the init result onto an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            callback?.invoke()
        }
    }
}
