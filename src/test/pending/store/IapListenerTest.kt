package store

import android.app.Activity
import billing.listener.BillingListener
import billing.model.BillingResponse
import billing.model.ProductDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pro screen's billing helper against the Play Billing stand-in (no purchase unless set here). */
@RunWith(RobolectricTestRunner::class)
class IapListenerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val products = mutableListOf<BillingResponse<List<Pair<String, ProductDetails>>?>>()
    private val completed = mutableListOf<Purchase>()

    private val recorder = object : BillingListener {
        override fun onPurchaseCompleted(purchases: Purchase) {
            completed.add(purchases)
        }

        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {}
        override fun onConnected() {}
        override fun onDisconnected() {}
        override fun onSkuDetailsLoaded(response: BillingResponse<List<Pair<String, ProductDetails>>?>) {
            products.add(response)
        }

        override fun onProductsLoaded(response: BillingResponse<List<Pair<String, ProductDetails>>?>) {}
        override fun onPurchasesLoaded(response: BillingResponse<List<Pair<String, ProductDetails>>?>) {}
        override fun onFailed() {}
    }

    @Before
    fun emptyStore() {
        BillingClient.reset()
    }

    @Test
    fun connectingReportsTheProProductWithItsPrice() {
        IapListener(activity, listOf("buyweekend"), recorder).client.start()

        val (id, details) = products.single().result!!.single()
        assertEquals("buyweekend", id)
        assertEquals(1_990_000L, details.priceMicros)
        assertEquals("USD", details.currencyCode)
    }

    @Test
    fun aProductTheStoreDoesNotSellGivesTheNotReadyMessage() {
        IapListener(activity, listOf("other"), recorder).client.start()

        assertEquals(2, products.single().code)
        assertEquals("Google billing service is not ready yet.", products.single().message)
    }

    @Test
    fun buyingCompletesAPurchaseOnlyWhenTheStoreMakesOne() {
        val helper = IapListener(activity, listOf("buyweekend"), recorder)
        helper.client.start()

        helper.purchaseFlow.launch(activity)
        assertTrue(completed.isEmpty())

        BillingClient.nextPurchase = Purchase(listOf("buyweekend"), "token")
        helper.purchaseFlow.launch(activity)
        assertEquals(listOf("buyweekend"), completed.single().a())
        assertTrue(completed.single().isAcknowledged)
    }
}
