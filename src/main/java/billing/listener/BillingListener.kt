/*
 * Product callbacks are split by product kind, and each receives a BillingResponse whose result
 * pairs a product id with the app's ProductDetails. Connection, purchase and failure events have
 * their own methods.
 */
package billing.listener

import billing.model.BillingResponse
import billing.model.ProductDetails
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** What the billing helper (store.IapListener) reports to its screen. */
interface BillingListener {
    fun onPurchaseCompleted(purchases: Purchase)

    /**
     * purchases may be null, so implementers must check it before reading it.
     */
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)

    fun onConnected()

    fun onDisconnected()

    /** The one-time products. */
    fun onSkuDetailsLoaded(response: BillingResponse<List<Pair<String, ProductDetails>>?>)

    /** The subscriptions. */
    fun onProductsLoaded(response: BillingResponse<List<Pair<String, ProductDetails>>?>)

    /** The consumable products. */
    fun onPurchasesLoaded(response: BillingResponse<List<Pair<String, ProductDetails>>?>)

    fun onFailed()
}
