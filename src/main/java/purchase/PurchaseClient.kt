/*
 * Owns one BillingClient for the helper. Purchase updates go to helper.onPurchasesUpdated, setup
 * results to helper.onConnected, and a lost connection to helper.listener.onDisconnected.
 */
package purchase

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import store.IapListener

/** The billing helper's store connection: androidx.activity.d_2 case 4 starts it, IapActivity resumes and ends it. */
class PurchaseClient(context: Context, private val helper: IapListener) : BillingClientStateListener {
    @JvmField val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(helper::onPurchasesUpdated).enablePendingPurchases().build()

    /**
     * Connecting is asynchronous, and its outcome comes back through onBillingSetupFinished.
     */
    fun start() = billingClient.startConnection(this)

    /** Back on screen, once connected: the purchases may have changed meanwhile. */
    fun resume() {
        // Before setup finishes isReady is false, so resuming early queries nothing.
        if (billingClient.isReady) helper.queryPurchases()
    }

    fun destroy() = billingClient.endConnection()

    override fun onBillingSetupFinished(billingResult: BillingResult) = helper.onConnected(billingResult)

    override fun onBillingServiceDisconnected() = helper.listener.onDisconnected()
}
