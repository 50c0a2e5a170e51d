/*
 * Connects the billing library to a BillingListener for one-time products. Building the object
 * also builds the client and purchase flow around it. The product and purchase queries start only
 * from onConnected, once the connection result arrives. Product details from each response are
 * added to products. Purchases, from both the held-purchase query and later updates, pass through
 * onPurchasesUpdated to the listener and then to the dispatcher. A purchase is reported completed
 * only once it is in the purchased state, after it has been acknowledged if that was still needed.
 */
package store

import android.app.Activity
import app.base.CallbackDispatcher
import billing.listener.BillingListener
import billing.model.BillingResponse
import billing.model.ProductDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import purchase.PurchaseClient
import purchases.PurchaseFlow

/**
 * The pro screen's billing helper. client connects to the store; once connected, listener hears
 * it and gets the products of productIds (one-time products) with their prices, and the purchases
 * the store holds. purchaseFlow buys. CallbackDispatcher hands each purchase of these products to
 * handlePurchase, which acknowledges it and reports it completed.
 */
class IapListener(activity: Activity, productIds: List<String>, @JvmField val listener: BillingListener) {
    @JvmField val inAppProductIds: List<String> = productIds
    /**
     * Both lists are empty, so the subscription and consumable loads in onConnected return at once
     * and their listener calls never happen.
     */
    @JvmField val subscriptionProductIds: List<String> = emptyList()
    @JvmField val consumableProductIds: List<String> = emptyList()

    /** The store's details of the products loaded so far, for the purchase flow. */
    @JvmField var products: List<com.android.billingclient.api.ProductDetails> = emptyList()

    /**
     * Both receive this while the constructor is still running. Properties initialize in
     * declaration order, so the id lists and products above are already set by then.
     */
    @JvmField val client = PurchaseClient(activity, this)
    @JvmField val purchaseFlow = PurchaseFlow(this)

    fun onConnected(result: BillingResult) {
        // Unless the result's a equals OK, the listener gets only onFailed, and no products or
        // purchases are queried.
        if (result.a != BillingClient.BillingResponseCode.OK) {
            listener.onFailed()
            return
        }
        listener.onConnected()
        loadProducts(inAppProductIds) { listener.onSkuDetailsLoaded(it) }
        loadProducts(subscriptionProductIds) { listener.onProductsLoaded(it) }
        loadProducts(consumableProductIds) { listener.onPurchasesLoaded(it) }
        // Runs after the three product loads are issued. Those loads are asynchronous, so
        // purchases may arrive before the product details do.
        queryPurchases()
    }

    private fun loadProducts(ids: List<String>, report: (BillingResponse<List<Pair<String, ProductDetails>>?>) -> Unit) {
        // An empty id list sends no query and never calls report.
        if (ids.isEmpty()) return
        // The response's result may be null; orEmpty then adds nothing, but report still runs.
        // Each response is appended to products, so successive loads add up instead of replacing
        // earlier ones.
        val body = { response: BillingResponse<List<Pair<String, ProductDetails>>?> ->
            products = products + response.result.orEmpty().map { it.second.productDetails }
            report(response)
        }
        client.billingClient.queryProductDetailsAsync(ids, CallbackDispatcher(body, 4)::onProductDetailsResponse)
    }

    /** The purchases the store holds, handled like new ones. */
    fun queryPurchases() {
        client.billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP, ::onPurchasesUpdated)
    }

    /**
     * The listener hears every update, including failed or empty ones, before the dispatcher sees
     * it.
     */
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        listener.onPurchasesUpdated(result, purchases)
        CallbackDispatcher(this, 5).onPurchasesUpdated(result, purchases)
    }

    fun handlePurchase(purchase: Purchase) {
        // A pending purchase, or any other state that is not purchased, is dropped without any
        // listener call.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) {
            listener.onPurchaseCompleted(purchase)
        } else {
            // Completion is reported only when the acknowledgement's a equals OK. A failed
            // acknowledgement reports nothing, and the purchase can reach this method again
            // through queryPurchases.
            client.billingClient.acknowledgePurchase(purchase) { result ->
                if (result.a == BillingClient.BillingResponseCode.OK) listener.onPurchaseCompleted(purchase)
            }
        }
    }
}
