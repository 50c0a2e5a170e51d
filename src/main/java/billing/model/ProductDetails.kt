/*
 * Holds the store's details alongside the fields taken from them, with the offer fields already
 * joined into strings. currencyCode and priceMicros are derived once at construction from
 * oneTimeOffer, and both are null when it is null. priceMicros is in millionths, so 1990000 stands
 * for 1.99 in currencyCode.
 */
package billing.model

import com.android.billingclient.api.ProductDetails as StoreProductDetails

/**
 * A product as the pro screen shows it, built from the store's details (productDetails) by
 * CallbackDispatcher.onProductDetailsResponse; the price is the one-time offer's.
 */
class ProductDetails(
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val name: String,
    @JvmField val productType: String,
    @JvmField val productId: String,
    @JvmField val oneTimeOffer: StoreProductDetails.a_2?,
    @JvmField val offerDetails: List<StoreProductDetails.SubscriptionOfferDetails>?,
    @JvmField val offerIds: String?,
    @JvmField val offerTags: String?,
    @JvmField val totalPrice: Long?,
    @JvmField val offerTokens: String?,
    @JvmField val basePlanIds: String?,
    @JvmField val productDetails: StoreProductDetails
) {
    @JvmField val currencyCode: String? = oneTimeOffer?.priceCurrencyCode
    @JvmField val priceMicros: Long? = oneTimeOffer?.priceAmountMicros
}
