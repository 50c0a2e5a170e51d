/*
 * Launches the store's purchase screen over the given activity through the helper's shared
 * BillingClient.
 */
package purchases

import android.app.Activity
import store.IapListener

/** Buys the first product the helper has loaded; does nothing while none is loaded. */
class PurchaseFlow(private val helper: IapListener) {
    fun launch(activity: Activity) {
        val product = helper.products.firstOrNull() ?: return
        helper.client.billingClient.launchBillingFlow(activity, product)
    }
}
