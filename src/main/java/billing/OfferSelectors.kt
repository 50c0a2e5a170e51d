/*
 * Four stateless singleton selectors each turn one subscription offer into text: its offer id, its
 * tags joined with the default comma-and-space separator, its token, or its base plan id. For
 * example, the tags trial and intro become "trial, intro".
 */
package billing

import com.android.billingclient.api.ProductDetails

// What CallbackDispatcher.onProductDetailsResponse joins of each subscription offer.

object OfferIdSelector : (ProductDetails.SubscriptionOfferDetails) -> CharSequence {
    override fun invoke(offer: ProductDetails.SubscriptionOfferDetails): CharSequence = offer.offerId.toString()
}

object OfferTagSelector : (ProductDetails.SubscriptionOfferDetails) -> CharSequence {
    override fun invoke(offer: ProductDetails.SubscriptionOfferDetails): CharSequence = offer.offerTags.joinToString()
}

object OfferTokenSelector : (ProductDetails.SubscriptionOfferDetails) -> CharSequence {
    override fun invoke(offer: ProductDetails.SubscriptionOfferDetails): CharSequence = offer.offerToken
}

object BasePlanIdSelector : (ProductDetails.SubscriptionOfferDetails) -> CharSequence {
    override fun invoke(offer: ProductDetails.SubscriptionOfferDetails): CharSequence = offer.basePlanId
}
