/*
 * run logs nothing unless the code equals ResponseCodes.SUCCESS and result is non-null. Otherwise
 * it writes one debug line per product, with its index, id and title.
 */
package billing

import android.util.Log
import billing.model.BillingResponse
import billing.model.ProductDetails
import enums.ResponseCodes

/** The pro screen's log of the subscriptions loaded (BillingStateListener.onProductsLoaded, kind 1). */
class ProductsLogTask(private val response: BillingResponse<List<Pair<String, ProductDetails>>?>, private val kind: Int) : Runnable {
    override fun run() {
        if (response.code != ResponseCodes.SUCCESS.code) return
        response.result?.forEachIndexed { i, (id, details) -> Log.d("Main12345", "Product $i: $id --- ${details.title}") }
    }
}
