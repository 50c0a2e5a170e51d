/*
 * Handles billing client callbacks for the in-app purchase screen. Purchase results set the stored
 * upgraded flag. A connection attaches the buy button's click handler. Loaded product, SKU or
 * purchase responses are wrapped in runnables and run on the activity's UI thread.
 */
package billing

import android.util.Log
import androidx.activity.d_2
import app.dialog.ScreenClickHandler
import app.dispatch.DispatchRunnable
import billing.listener.BillingListener
import billing.model.BillingResponse
import billing.model.ProductDetails
import bravo.note.noteapp.common.widget.LsTextView
import bravo.note.noteapp.feature.iap.IapActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.note.inote.noteos.noteiphone.R
import enums.ResponseCodes

class BillingStateListener(val activity: IapActivity): BillingListener {
    override fun onPurchaseCompleted(purchases: Purchase) {
        Log.d("Main12345","Purchased: ${purchases.a().joinToString { it }}")
        // Each purchase's entries are joined with the default ", " separator, so only a purchase
        // whose single entry is "buyweekend" sets the flag; any other purchase clears it.
        if(purchases.a().joinToString { it } == "buyweekend"){
            activity.prefs.isUpgraded.set(true)
        } else {
            activity.prefs.isUpgraded.set(false)
        }

    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.d("Main12345","Billing result: ${billingResult.a} --- ${billingResult.b}")
        purchases?.let {
            // Each purchase overwrites the flag in turn, so the last one in the list decides it; a
            // null list leaves the flag unchanged.
            for (purchase in purchases) {
                if (purchase.a().joinToString { it } == "buyweekend") {
                    activity.prefs.isUpgraded.set(true)
                } else {
                    activity.prefs.isUpgraded.set(false)
                }
            }
        }
    }

    override fun onConnected() {
        Log.d("Main12345","Connected")
        (activity.findCachedView(R.id.buyNow) as LsTextView).setOnClickListener(ScreenClickHandler(activity, 3))
    }

    override fun onDisconnected() {
        Log.d("Main12345","Disconnected")
    }

    /**
     * runOnUiThread runs the runnable at once when already on the UI thread, and otherwise posts
     * it there.
     */
    override fun onSkuDetailsLoaded(response: BillingResponse<List<Pair<String, ProductDetails>>?>) {
        activity.runOnUiThread(DispatchRunnable(response, activity, 1))
    }

    override fun onProductsLoaded(response : BillingResponse<List<Pair<String, ProductDetails>>?>){
        activity.runOnUiThread(ProductsLogTask(response, 1))
    }

    override fun onPurchasesLoaded(response: BillingResponse<List<Pair<String, ProductDetails>>?>) {
        activity.runOnUiThread(d_2(response, 5))
    }

    override fun onFailed() {
        Log.d("Main12345","Failed")
    }

    /** The when-mapping of DispatchRunnable's price display: 1 for SUCCESS. */
    object ResponseStates {
        /**
         * The array is sized to the enum's entry count and indexed by ordinal, so every code
         * except SUCCESS keeps the default 0.
         */
        @JvmField
        val states = IntArray(ResponseCodes.values().size).also { it[ResponseCodes.SUCCESS.ordinal] = 1 }
    }

}
